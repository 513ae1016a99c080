/*
 * Tracks four readiness conditions (camera permission, location, terms acceptance and profile) and
 * calls readyCallback whenever all four hold at a check. Camera and location are re-read from the
 * activity on every reportIfReady. The terms and profile flags change only through their setters,
 * each of which triggers a check. Nothing records that the callback already ran, so it runs on
 * every check that finds all four true.
 */
package co.evmetec.utils

import co.evmetec.DebugLog
import co.evmetec.TextBuilder
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.viewmodel.LocationViewModel

class ReadyChecker(
    val activity: RPMainActivity,
    val locationViewModel: LocationViewModel,
    private val readyCallback: () -> Unit
) {

    private var cameraReady = false
    private var locationReady = false
    private var signTosReady = false
    private var profileReady = false

    private val logTag = "IsrpassReadyChecker"
    fun reportIfReady() {
        val localizationReady =
            IsraPassSdk.getInstance().getIPSDKInternalInterface()?.isEnabled ?: false
        // When the SDK internal interface is enabled, all location permissions are required;
        // otherwise fine location alone is enough. A missing interface counts as not enabled, and
        // location services must be on in both cases.
        locationReady = if (localizationReady) {
            (locationViewModel.hasAllLocationPermissions(activity) && locationViewModel.isLocationEnabled(
                activity
            ))
        } else {
            (locationViewModel.hasFineLocationPermission(activity) && locationViewModel.isLocationEnabled(
                activity
            ))
        }
        cameraReady = activity.hasCameraPermission()

        DebugLog.debug(
            logTag,
            TextBuilder.start("reportIfReady - isCameraReady: ").append(cameraReady)
                .append(", isLocationReady: ").append(locationReady)
                .append(", isSignTosReady: ").append(signTosReady)
                .append(", isProfileReady: ").append(profileReady).toString()
        )

        if (cameraReady && locationReady && signTosReady && profileReady) {
            DebugLog.debug("reportIfReady", "ready")
            readyCallback()
        }
    }

    fun setProfileReady(isReady: Boolean) {
        profileReady = isReady;
        reportIfReady()
    }

    fun setSignTosReady(isReady: Boolean) {
        signTosReady = isReady;
        reportIfReady()
    }

}
