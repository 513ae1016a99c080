/*
 * Feeds device location into the SDK and answers location permission and settings questions.
 * startLocationUpdates tunes the shared locationRequest and registers one fused-provider callback.
 * That callback filters each fix before passing it to IsraPassSdk.updateLocation, and
 * stopLocationUpdates removes the same callback instance. checkLocationSettings tests the system
 * settings against that same request, so its result depends on whether startLocationUpdates has
 * already run. The remaining helpers report whether location services are on and which permissions
 * are granted, and the background permission is only required while the SDK's internal interface
 * is enabled.
 */
package co.evmetec.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import co.evmetec.DebugLog
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.UiUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

class LocationViewModel(application: Application) : AndroidViewModel(application) {
    private val tag = "LocationViewModel"

    /**
     * Updates are requested every 5 s and may arrive as often as every 2 s. Both values are
     * applied only inside startLocationUpdates.
     */
    private val intervalMillis = 5000L
    private val fastestIntervalMillis = 2000L
    /**
     * Passed to startIntentSenderForResult when the settings resolution dialog is shown, so the
     * activity can match the returned result to this check.
     */
    val requestCode = 1002

    /**
     * Shared with checkLocationSettings. Until startLocationUpdates runs, the settings check sees
     * the defaults from create().
     */
    var locationRequest: LocationRequest = LocationRequest.create()
        private set

    /**
     * Evaluated once, when the view model is built. It is true only when the SDK environment code
     * is exactly 0, and a null environment gives false.
     */
    val testMode =
        IsraPassSdk.getInstance().israPassEnvironment?.environmentCode == 0
    /**
     * A single instance is kept so that removeLocationUpdates in stopLocationUpdates matches the
     * registration made in startLocationUpdates.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val location: Location? = locationResult.lastLocation
            if (location == null) {
                DebugLog.verbose(tag, "last location: is null")
                return
            } else {
                DebugLog.verbose(tag, "last location: $location")
            }
            // A fix is forwarded only if it reports accuracy and neither coordinate is exactly
            // 0.0. For example, lat 32.1 with lng 0.0 is rejected and logged to the crash
            // interface. Mock fixes are dropped only in test mode and are forwarded otherwise.
            if (location.hasAccuracy() && location.latitude != 0.0 && location.longitude != 0.0) {
                if (testMode && location.isFromMockProvider) {
                    DebugLog.verbose(tag, "ignoring mock location")
                } else {
                    IsraPassSdk.getInstance().updateLocation(location)
                }
            } else {
                DebugLog.warn(
                    tag, "rejecting last location"
                            + location
                )
                IsraPassSdk.getInstance().ipCrashInterface?.logException(RuntimeException("rejecting last location" + location))
            }
        }
    }

    /**
     * The request is changed before the permission check, so even a call without permission leaves
     * the shared request at high accuracy for later settings checks. With neither fine nor coarse
     * permission granted, the method returns without registering.
     */
    fun startLocationUpdates(activity: Activity) {
        locationRequest.let {
            it.interval = intervalMillis
            it.fastestInterval = fastestIntervalMillis
            it.isWaitForAccurateLocation = false
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(getApplication<Application>())
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    /**
     * A fresh client is obtained on each call. Removal still works because the callback object is
     * the same one that was registered.
     */
    fun stopLocationUpdates() {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(getApplication<Application>())
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * On success waitForGps runs through LocationSettingsSuccessListener. On any failure
     * locationOn runs first, even when the failure cannot be resolved, and only a
     * ResolvableApiException then opens the system settings dialog.
     */
    fun checkLocationSettings(
        activity: FragmentActivity,
        waitForGps: (() -> Unit)?,
        locationOn: (() -> Unit)?
    ) {
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse> =
            client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(
            LocationSettingsSuccessListener(waitForGps)
        )

        task.addOnFailureListener { exception ->
            locationOn?.invoke()
            if (exception is ResolvableApiException) {
                try {
                    ActivityCompat.startIntentSenderForResult(
                        activity,
                        exception.resolution.intentSender,
                        requestCode,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }


    /**
     * Asks LocationManagerCompat whether location services are enabled, which is separate from
     * whether permissions are granted.
     */
    fun isLocationEnabled(activity: Activity): Boolean {
        val locService = activity
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locService.let { LocationManagerCompat.isLocationEnabled(it) }
    }

    /**
     * Both fine and background permission must hold. When the background check is not applied,
     * this reduces to the fine-location check alone.
     */
    fun hasAllLocationPermissions(context: RPMainActivity): Boolean {
        return hasFineLocationPermission(context) && hasBackgroundLocationPermission(context)
    }

    fun hasFineLocationPermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Starts as true and checks ACCESS_BACKGROUND_LOCATION only when the SDK internal interface
     * reports isEnabled and UiUtils reports Android 10 or 11 and later. On older releases, or with
     * the interface disabled or null, the result is true.
     */
    fun hasBackgroundLocationPermission(context: Context): Boolean {
        var hasPermission = true
        val israPassInternalInterface = IsraPassSdk.getInstance().getIPSDKInternalInterface()
        if (israPassInternalInterface?.isEnabled == true) {
            if (UiUtils.isAndroid10() || UiUtils.isAndroid11OrLater()) {
                hasPermission = ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
        return hasPermission
    }
}
