package air.com.cellogroup.common.extension

import android.app.Service
import androidx.core.app.ServiceCompat

/**
 * Takes the service out of the foreground, removing its notification when asked to.
 */
fun Service.stopForegroundService(removeNotification: Boolean) {
    ServiceCompat.stopForeground(
        this,
        if (removeNotification) ServiceCompat.STOP_FOREGROUND_REMOVE else ServiceCompat.STOP_FOREGROUND_DETACH
    )
}
