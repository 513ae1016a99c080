/*
 * Checks and requests Android runtime permissions, adjusting to each API level, and keeps a
 * SharedPreferences set of the permission names ever requested. The request functions add to that
 * set before asking the system; isDeniedPermanently reads it together with the caller's rationale
 * flag, and refreshPermissionDenial prunes it of permissions granted since. The has-checks treat a
 * null context as not granted, and permissions introduced in a later release count as granted
 * below it, except background location, which before Android 10 follows the foreground location
 * grant.
 */
package air.com.cellogroup.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: whether they are granted, asking for them, and which of them the user has
 * been asked for (kept so that a refusal for good can be told from one never asked).
 */
object PermissionUtils {

    /**
     * The preferences file and key under which the set of requested permission names is stored.
     */
    private const val PREFS = "permission_requests"
    private const val KEY_REQUESTED = "requested"

    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Either fine or coarse location counts.
     */
    fun hasLocationPermission(context: Context?): Boolean = context != null &&
            (isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION))

    fun hasPreciseLocation(context: Context?): Boolean =
        context != null && isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Only the approximate location is granted.
     */
    fun hasApproximateLocation(context: Context?): Boolean = context != null &&
            isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION) && !hasPreciseLocation(context)

    fun hasBackgroundLocationPermission(context: Context?): Boolean = context != null &&
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                hasLocationPermission(context)
            }

    fun hasActivityRecognitionPermission(context: Context?): Boolean = context != null &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isGranted(context, Manifest.permission.ACTIVITY_RECOGNITION))

    fun hasBluetoothConnectPermission(context: Context?): Boolean = context != null &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isGranted(context, Manifest.permission.BLUETOOTH_CONNECT))

    fun hasNotificationPermission(context: Context?): Boolean = context != null &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isGranted(context, Manifest.permission.POST_NOTIFICATIONS))

    fun hasCameraPermission(context: Context?): Boolean =
        context != null && isGranted(context, Manifest.permission.CAMERA)

    /**
     * Writing to shared storage needs no permission from Android 10 on.
     */
    fun hasWriteExternalStoragePermission(context: Context?): Boolean = context != null &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))

    /**
     * Checks the image-reading permission of the running release, so on Android 13 and later a
     * grant of READ_EXTERNAL_STORAGE alone gives false.
     */
    fun hasReadExternalStoragePermission(context: Context?): Boolean = context != null &&
            isGranted(context, readImagesPermission())

    /**
     * Android 13 split media access, and READ_MEDIA_IMAGES replaces the broad storage permission
     * there.
     */
    fun readImagesPermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * The permissions taking a photo needs: the camera, and writing when the photo goes to shared
     * storage.
     */
    fun takingPhotosPermissions(isOutputOnPublicStorage: Boolean): Array<String> =
        if (isOutputOnPublicStorage && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // E.g. output to shared storage on Android 9 asks for both; on Android 10 and later,
            // or for app-private output, the camera alone.
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

    fun requestTakingPhotosPermission(activity: Activity, code: Int, isOutputOnPublicStorage: Boolean) =
        request(activity, takingPhotosPermissions(isOutputOnPublicStorage), code)

    fun requestTakingPhotosPermission(fragment: CommonBaseFragment, code: Int, isOutputOnPublicStorage: Boolean) =
        request(fragment, takingPhotosPermissions(isOutputOnPublicStorage), code)

    fun requestReadExternalStoragePermission(activity: Activity, code: Int) =
        request(activity, arrayOf(readImagesPermission()), code)

    fun requestReadExternalStoragePermission(fragment: CommonBaseFragment, code: Int) =
        request(fragment, arrayOf(readImagesPermission()), code)

    fun request(activity: Activity, permissions: Array<String>, code: Int) {
        // Recording before asking matters: once the dialog is answered, isDeniedPermanently can
        // tell a refusal from a never-asked permission only through this set.
        markRequested(activity, permissions)
        ActivityCompat.requestPermissions(activity, permissions, code)
    }

    fun request(fragment: CommonBaseFragment, permissions: Array<String>, code: Int) {
        // When fragmentActivity is null the request still goes out but isn't recorded, so
        // isDeniedPermanently then returns false for it.
        fragment.fragmentActivity?.let { markRequested(it, permissions) }
        fragment.fragmentRequestPermissions(permissions, code)
    }

    /**
     * Opens the app's page in the system settings, where permissions can still be granted.
     */
    fun showPermissionSettings(activity: Activity?, requestCode: Int) {
        activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // A negative request code opens the settings without expecting a result.
        if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }

    /**
     * True when the user was asked, refused, and the system will not ask again.
     */
    fun isDeniedPermanently(context: Context, permission: String, shouldShowRationale: Boolean): Boolean =
        wasRequested(context, permission) && !isGranted(context, permission) && !shouldShowRationale

    /**
     * Forgets the requests of the permissions granted since, so that a later refusal counts anew.
     */
    fun refreshPermissionDenial(context: Context) {
        val requested = requested(context)
        // Permissions granted since their request drop out; e.g. requested {CAMERA,
        // ACCESS_FINE_LOCATION} with the camera now granted leaves {ACCESS_FINE_LOCATION}.
        val stillDenied = requested.filterTo(HashSet()) { !isGranted(context, it) }
        // Writes only when something dropped out, since a filter that keeps everything leaves the
        // sizes equal.
        if (stillDenied.size != requested.size) {
            prefs(context).edit().putStringSet(KEY_REQUESTED, stillDenied).apply()
        }
    }

    private fun markRequested(context: Context, permissions: Array<String>) {
        // Copies the stored set, because a set returned by getStringSet must not be modified in
        // place, and a fresh instance is what gets saved.
        val requested = HashSet(requested(context))
        // addAll is false when every name was already recorded, which skips the write.
        if (requested.addAll(permissions)) {
            prefs(context).edit().putStringSet(KEY_REQUESTED, requested).apply()
        }
    }

    private fun wasRequested(context: Context, permission: String) = requested(context).contains(permission)

    /**
     * No stored set gives an empty one, so on a fresh install nothing counts as requested.
     */
    private fun requested(context: Context): Set<String> =
        prefs(context).getStringSet(KEY_REQUESTED, emptySet()) ?: emptySet()

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
