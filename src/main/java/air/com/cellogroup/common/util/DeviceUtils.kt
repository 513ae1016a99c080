/*
 * Answers questions about the device from system services: notifications, battery optimisation,
 * NFC and the background location label.
 */
package air.com.cellogroup.common.util

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat

object DeviceUtils {

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isIgnoringBatteryOptimisation(context: Context): Boolean {
        // Without a PowerManager, the app is reported as not exempt from battery optimisation.
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * A null context, or a device with no NFC adapter, counts as unsupported.
     */
    fun isNFCSupported(context: Context?): Boolean = context != null && NfcAdapter.getDefaultAdapter(context) != null

    /**
     * The system's own name for "allow all the time" location, as the settings page shows it;
     * null before Android 11.
     */
    fun getBackgroundLocationPermissionLabel(context: Context): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The system gives the label as a CharSequence, which is turned into a plain String
            // here.
            context.packageManager.backgroundPermissionOptionLabel.toString()
        } else {
            null
        }
}
