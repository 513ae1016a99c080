/*
 * Runs the advanced-permissions step of the smart park wizard, deciding from
 * StarterRequirementsManager whether to finish the step or show which location and battery items
 * are still missing. Creating the view starts a requirements check, and its result comes back
 * through a single listener. User taps fix one item at a time: location (services, then foreground
 * permission, then background permission) or battery optimisation. While the screen is visible, a
 * LocationStateWatcher listener re-runs the check on each location change, and that listener is
 * removed when the screen disappears. lastStatus and shouldAutoFixLocation let the location fix
 * chain continue across checks until the status stops changing.
 */
package com.quanerex.app.screen.smartparkwizard.advancedpermissions

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.userlocation.LocationStateWatcher
import android.os.Build
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.battery.manager.BatteryManager

class SmartParkWizardAdvancedPermissionsPresenter(
    private val starterRequirementsManager: StarterRequirementsManager,
    private val permissionHandler: PermissionHandler,
    private val locationStateWatcher: LocationStateWatcher,
    private val batteryManager: BatteryManager,
    private val accountServicesManager: AccountServicesManager
) : SmartParkWizardAdvancedPermissionsContract.Presenter() {
    companion object {
        private const val TAG = "SmartParkWizardStarterPermissionsPresenter"

        /**
         * Separate request codes for the foreground and background location permission requests,
         * passed both to the request calls and to the settings fallback.
         */
        private const val LOCATION_PERMISSION_CODE = 100
        private const val LOCATION_BG_PERMISSION_CODE = 101
    }

    /**
     * Status from the previous not-fulfilled callback, null before the first one; a repeat of the
     * same status ends auto-fixing.
     */
    private var lastStatus: Int? = null
    /**
     * Set only by definePermissionSelected; while true, each not-fulfilled check calls
     * fixLocationRequirements again.
     */
    private var shouldAutoFixLocation = false
    /**
     * Makes the first battery tap show the explanation instead of fixing; cleared by that tap or
     * by showExplanationSelected.
     */
    private var shouldForceShowVideo = true
    private var hasRequirements = false

    /**
     * One listener object shared by viewCreated and the location watcher, so both paths update the
     * same flags and view state.
     */
    private val starterRequirementsManagerListener = object : StarterRequirementsManager.Listener {
        override fun starterRequirementsNotFulfilled(status: Int) {
            hasRequirements = false
            handleStarterRequirementsNotFulfilled(status)
        }

        override fun starterRequirementsFulfilled() {
            hasRequirements = true
            handleRequirementsFulfilled()
        }
    }

    override fun viewCreated(view: SmartParkWizardAdvancedPermissionsContract.View) {
        super.viewCreated(view)

        starterRequirementsManager.checkRequirements(starterRequirementsManagerListener, true)
    }

    /**
     * Reads the requirements directly instead of through the listener; when both are met it
     * completes without calling showPermissionsUI.
     */
    override fun viewDidAppear() {
        val isLocationPermissionGranted = starterRequirementsManager.hasLocationRequirements()
        val isBatteryOptimisationIgnored = starterRequirementsManager.hasBatteryOptimisationRequirements()
        if (isLocationPermissionGranted && isBatteryOptimisationIgnored) {
            getView()?.invokeCompletion()
        } else {
            getView()?.setPermissionFixed(isLocationPermissionGranted)
            getView()?.setBatteryFixed(isBatteryOptimisationIgnored)

            // Registered only when something is missing; each location on/off change re-runs the
            // check, which can continue an auto-fix.
            locationStateWatcher.setListener(object : LocationStateWatcher.LocationStateWatcherListener {
                override fun locationStatusChanged(isLocationOn: Boolean) {
                    starterRequirementsManager.checkRequirements(starterRequirementsManagerListener, true)
                }
            })
        }
    }

    override fun viewDidDisappear() {
        super.viewDidDisappear()

        // Clearing the listener stops requirement checks from running while the screen is hidden.
        locationStateWatcher.setListener(null)
    }

    override fun defineBatterySelected() {
        CLog.i(TAG, "defineBatterySelected", "enter")

        // Example: the first tap shows the explanation, and the second tap calls
        // fixBatteryRequirements.
        if (shouldForceShowVideo) {
            shouldForceShowVideo = false
            getView()?.showBatteryOptimizationExplanation()
        } else {
            fixBatteryRequirements()
        }
    }

    override fun definePermissionSelected() {
        CLog.i(TAG, "definePermissionSelected", "enter")

        // Enabling auto-fix lets later check results keep advancing, e.g. after location is turned
        // on, the next callback requests the permission.
        shouldAutoFixLocation = true
        fixLocationRequirements()
    }

    override fun showExplanationSelected() {
        shouldForceShowVideo = false

        getView()?.showBatteryOptimizationExplanation()
    }

    override fun quitWizardSelected() {
        // Exits directly only when battery optimisation is ignored and activity recognition is
        // granted; otherwise the view shows a message first.
        if (batteryManager.isIgnoringBatteryOptimization() && permissionHandler.hasActivityRecognitionPermission()) {
            getView()?.invokeExitWithoutFulfilment()
        } else {
            getView()?.showExitWithoutFulfilmentMessage()
        }
    }

    /**
     * Handles only the first missing item, in order: location services, then foreground
     * permission, then background permission; it does nothing when all are present.
     */
    private fun fixLocationRequirements() {
        CLog.i(TAG, "fixLocationRequirements", "enter")

        if (!starterRequirementsManager.isLocationOn()) {
            getView()?.showLocationNativeUI()
        } else if (!starterRequirementsManager.hasLocationPermission()) {
            if (permissionHandler.isUserDeniedLocationPermissionPermanently()) {
                CLog.i(TAG, "fixLocationRequirements - no location permission, user denied", "enter")
                permissionHandler.changePermissionInSettings(LOCATION_PERMISSION_CODE)
            } else {
                CLog.i(TAG, "fixLocationRequirements - no location permission, user didn't deny", "enter")
                permissionHandler.requestLocationPermission(LOCATION_PERMISSION_CODE)
            }
        } else if (!starterRequirementsManager.hasBackgroundLocationPermission()) {
            if (permissionHandler.isUserDeniedBackgroundLocationPermissionPermanently()) {
                CLog.i(TAG, "fixLocationRequirements - no background location permission, user denied", "enter")
                permissionHandler.changePermissionInSettings(LOCATION_BG_PERMISSION_CODE)
            } else {
                CLog.i(TAG, "fixLocationRequirements - no background location permission, user didn't deny", "enter")
                permissionHandler.requestBackgroundLocationPermission(LOCATION_BG_PERMISSION_CODE)
            }
        }
    }

    /**
     * Does nothing when the battery requirement is already met; from Android 12 (S) the view shows
     * its own UI, and earlier versions open the settings.
     */
    private fun fixBatteryRequirements() {
        if (!starterRequirementsManager.hasBatteryOptimisationRequirements()) {
            CLog.i(TAG, "fixBatteryRequirements - no battery optimisation requirements", "enter")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getView()?.showBatteryOptimisationNativeUI()
            } else {
                starterRequirementsManager.goToBatteryOptimisationSettings()
            }
        }
    }

    private fun handleStarterRequirementsNotFulfilled(status: Int) {
        CLog.i(TAG, "handleRequirementsNotFulfilled", "status - $status")

        // Shows the permissions UI with a flag that is true only when Bluetooth is defined for the
        // car and the starter is enabled.
        getView()?.showPermissionsUI(starterRequirementsManager.isBluetoothDefinedForCar() && accountServicesManager.isStarterEnabled())

        val isLocationPermissionGranted = starterRequirementsManager.hasLocationRequirements()
        val isBatteryOptimisationIgnored = starterRequirementsManager.hasBatteryOptimisationRequirements()
        if (isLocationPermissionGranted && isBatteryOptimisationIgnored) {
            getView()?.invokeCompletion()
        } else {
            getView()?.setPermissionFixed(isLocationPermissionGranted)
            getView()?.setBatteryFixed(isBatteryOptimisationIgnored)

            // Keep auto-fixing only while the status keeps changing
            if (shouldAutoFixLocation) {
                val lastStatusCache = lastStatus

                // Example: status 5 then 7 means another fix attempt; a second 7 means the last
                // attempt changed nothing, so auto-fix stops.
                if (lastStatusCache == null || status != lastStatusCache) {
                    fixLocationRequirements()
                } else {
                    shouldAutoFixLocation = false
                }
            } else {
                shouldAutoFixLocation = false
            }

            // Recorded only on the path where something is missing, so a completed check leaves
            // the previous status in place.
            lastStatus = status
        }
    }

    private fun handleRequirementsFulfilled() {
        CLog.i(TAG, "handleRequirementsFulfilled", "enter")

        getView()?.invokeCompletion()
    }
}
