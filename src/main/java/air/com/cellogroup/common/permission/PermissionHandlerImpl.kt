/*
 * Implements PermissionHandler by finding the live Activity again on every call and handing most
 * checks to PermissionUtils. Checks and the settings page always go through that activity.
 * Requests go through whichever screen was given, activity or fragment. A permanent refusal is
 * judged from the rationale flag together with PermissionUtils.isDeniedPermanently. Version gates
 * make a permission that does not exist on the running Android release answer false, or ask
 * nothing.
 */
package air.com.cellogroup.common.permission

import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.PermissionUtils
import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

/**
 * Permissions asked from an activity, or from a fragment (whose activity answers the checks).
 * The screen is held weakly; once it is gone, checks answer false and requests do nothing.
 */
class PermissionHandlerImpl private constructor(
    private val weakActivity: WeakReference<Activity>?,
    private val weakFragment: WeakReference<CommonBaseFragment>?
) : PermissionHandler {

    constructor(activity: Activity) : this(WeakReference(activity), null)

    constructor(fragment: CommonBaseFragment) : this(null, WeakReference(fragment))

    /**
     * Resolved on each access and never cached: the activity given directly, otherwise the
     * fragment's fragmentActivity. It is null once the held screen has been collected.
     */
    private val activity: Activity?
        get() = weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity

    override fun hasLocationPermission() = PermissionUtils.hasLocationPermission(activity)

    override fun hasPreciseLocationPermission() = PermissionUtils.hasPreciseLocation(activity)

    override fun hasBackgroundLocationPermission() = PermissionUtils.hasBackgroundLocationPermission(activity)

    override fun hasActivityRecognitionPermission() = PermissionUtils.hasActivityRecognitionPermission(activity)

    override fun hasBluetoothConnectPermission() = PermissionUtils.hasBluetoothConnectPermission(activity)

    override fun hasNotificationsPermission() = PermissionUtils.hasNotificationPermission(activity)

    override fun hasCameraPermission() = PermissionUtils.hasCameraPermission(activity)

    override fun hasWriteExternalStoragePermission() = PermissionUtils.hasWriteExternalStoragePermission(activity)

    override fun hasReadExternalStoragePermission() = PermissionUtils.hasReadExternalStoragePermission(activity)

    /**
     * Only the fine location permission is tested for refusal, although requestLocationPermission
     * asks for fine and coarse together.
     */
    override fun isUserDeniedLocationPermissionPermanently() = deniedPermanently(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * ACCESS_BACKGROUND_LOCATION exists from Android 10 (Q). Below Q the && short-circuits to
     * false without looking at the rationale.
     */
    override fun isUserDeniedBackgroundLocationPermissionPermanently() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && deniedPermanently(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    override fun isUserDeniedActivityRecognitionPermissionPermanently() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && deniedPermanently(Manifest.permission.ACTIVITY_RECOGNITION)

    override fun isUserDeniedCameraPermissionPermanently() = deniedPermanently(Manifest.permission.CAMERA)

    /**
     * The opposite gate to the others: WRITE_EXTERNAL_STORAGE is only judged below Q, and from Q
     * on this answers false.
     */
    override fun isUserDeniedWriteExternalStoragePermissionPermanently() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && deniedPermanently(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * POST_NOTIFICATIONS exists from API 33 (TIRAMISU), so on API 31, for example, this is false
     * whatever the grant state is. On 33 it is true only when the permission is neither granted
     * nor refused for good.
     */
    override fun canRequestNotificationsPermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasNotificationsPermission() && !deniedPermanently(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Fine and coarse location are asked in one request under the same request code.
     */
    override fun requestLocationPermission(requestCode: Int) =
        request(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requestCode)

    /**
     * Below Q nothing is asked, so a caller waiting for an answer under requestCode gets none.
     */
    override fun requestBackgroundLocationPermission(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCode)
        }
    }

    override fun requestActivityRecognitionPermission(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestCode)
        }
    }

    /**
     * Same gate as canRequestNotificationsPermission: below API 33 no request is made and no
     * answer follows.
     */
    override fun requestNotificationsPermission(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request(arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
        }
    }

    override fun requestCameraPermission(requestCode: Int) = request(arrayOf(Manifest.permission.CAMERA), requestCode)

    override fun requestWriteExternalStoragePermission(requestCode: Int) =
        request(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)

    /**
     * Passes the resolved activity even when the handler was built from a fragment, and it may be
     * null once the screen is gone.
     */
    override fun changePermissionInSettings(requestCode: Int) = PermissionUtils.showPermissionSettings(activity, requestCode)

    /**
     * Only one of the two references is ever set by the constructors, so at most one request goes
     * out. A collected screen sends none.
     */
    private fun request(permissions: Array<String>, requestCode: Int) {
        weakActivity?.get()?.let { PermissionUtils.request(it, permissions, requestCode) }
        weakFragment?.get()?.let { PermissionUtils.request(it, permissions, requestCode) }
    }

    /**
     * With no activity left this returns false. ActivityCompat's rationale flag is false both
     * before the first ask and after a "don't ask again" refusal, so the flag alone cannot tell
     * these apart. isDeniedPermanently is therefore given the activity and the permission as well
     * as the flag.
     */
    private fun deniedPermanently(permission: String): Boolean {
        val activity = activity ?: return false
        // For an activity handler weakFragment is null and ActivityCompat answers. For a fragment
        // handler the fragment answers while it is still alive.
        val rationale = weakFragment?.get()?.fragmentShouldShowRequestPermissionRationale(permission)
            ?: ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        return PermissionUtils.isDeniedPermanently(activity, permission, rationale)
    }
}
