/*
 * Checks whether the device meets the conditions the starter feature needs and reports the result.
 * Those conditions are Bluetooth, location permissions and services, exemption from battery
 * optimisation, and a Bluetooth device bound to a car. checkRequirements clears the car map, loads
 * cars asynchronously through carManager and records which cars have a device. It then evaluates
 * every condition into a bit mask in checkRequirementsInternal. The listener is told "fulfilled"
 * only when the mask equals StarterRequirement.optimizeValue(); otherwise it receives the mask,
 * and on request the mask is written to history and sent to the server unless it matches the last
 * stored value.
 */
package com.quanerex.app.bl.starter.requirement

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.bt.BTDeviceHandler
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.bluetooth.BluetoothManager
import android.content.Context
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.battery.manager.BatteryManagerImpl
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.server.starter.StarterRequirementsStatusDTO
import com.melveno.shared.server.updateStarterRequirementsStatus
import com.melveno.shared.storage.Storage
import java.lang.ref.WeakReference

class StarterRequirementsManagerImpl(
    context: Context,
    private val carManager: CarManager,
    private val storage: Storage,
    private val accountProvider: AccountProvider,
    private val api: QuanerexApi
) : StarterRequirementsManager {
    companion object {
        private const val TAG = "StarterRequirementsManagerImpl"
    }

    /**
     * Written only in the success path of loadCars, so it is false before any load and keeps its
     * previous value when a load fails.
     */
    private var fulfilledForAllCArs: Boolean = false
    private val batteryManager = BatteryManagerImpl(context)
    /**
     * Null when the system service is absent or is not a BluetoothManager; getBluetoothState then
     * reports BT_NOT_SUPPORTED.
     */
    private val bluetoothAdapter = context.getSystemService(Context.BLUETOOTH_SERVICE)?.let {
        return@let (it as? BluetoothManager)?.adapter
    }
    /**
     * Held weakly so this manager does not keep the context alive; once it is collected, every
     * permission and location check returns false and the Bluetooth state becomes
     * BT_NOT_SUPPORTED.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)
    /**
     * Keyed by car id, so a repeated id keeps a single entry holding the last device name seen; it
     * is filled only when a car load succeeds.
     */
    private val btConnectedCars = mutableMapOf<String, String?>() //Map<CarId, BTDeviceName>

    override fun checkRequirements(listener: StarterRequirementsManager.Listener, reportIndication: Boolean) {
        // Clearing first stops cars that were removed or unbound from counting in this check; if
        // the load then fails, the map stays empty and the car-device bit is left unset.
        btConnectedCars.clear()
        loadCars(listener, reportIndication)
    }

    override fun hasBluetoothRequirements(): Boolean {
        return hasBluetoothPermission() && isBtAvailable()
    }

    /**
     * True as soon as one car has a device, not only when all of them do; it reflects the most
     * recent car load rather than live state.
     */
    override fun isBluetoothDefinedForCar(): Boolean {
        return btConnectedCars.isNotEmpty()
    }

    override fun isBluetoothEnabled(): Boolean {
        return isBtAvailable()
    }

    override fun hasLocationRequirements(): Boolean {
        return isLocationEnabled() && hasLocationPermission() && hasLocationAlwaysPermission()
    }

    override fun hasLocationPermission(): Boolean {
        return hasLocationPermissionInternal()
    }

    override fun hasBackgroundLocationPermission(): Boolean {
        return hasLocationAlwaysPermission()
    }

    override fun hasPreciseLocation(): Boolean {
        return hasPreciseLocationInternal()
    }

    override fun hasApproximateLocation(): Boolean {
        return hasApproximateLocationInternal()
    }

    override fun isLocationOn(): Boolean {
        return isLocationEnabled()
    }

    override fun hasBatteryOptimisationRequirements(): Boolean {
        return isIgnoringBatteryOptimization()
    }

    override fun goToBatteryOptimisationSettings() {
        batteryManager.goToBatteryOptimizationSettings()
    }

    override fun isFulfilledForAllCars(): Boolean {
        return fulfilledForAllCArs
    }

    /**
     * Combines live device checks with the given car's own btDevice and does not read
     * btConnectedCars, so it works without a prior checkRequirements call.
     */
    override fun isFulfilled(car: Car): Boolean {
        return hasBluetoothRequirements()
                && hasLocationRequirements()
                && hasBatteryOptimisationRequirements()
                && hasPreciseLocationInternal()
                && car.btDevice != null
    }

    private fun hasBluetoothPermission(): Boolean {
        val context = weakContext.get() ?: return false
        return PermissionUtils.hasBluetoothConnectPermission(context)
    }

    private fun hasLocationAlwaysPermission(): Boolean {
        val context = weakContext.get() ?: return false
        return PermissionUtils.hasBackgroundLocationPermission(context)
    }

    private fun hasLocationPermissionInternal(): Boolean {
        val context = weakContext.get() ?: return false
        return PermissionUtils.hasLocationPermission(context)
    }

    private fun hasPreciseLocationInternal(): Boolean {
        val context = weakContext.get() ?: return false
        return PermissionUtils.hasPreciseLocation(context)
    }

    private fun hasApproximateLocationInternal(): Boolean {
        val context = weakContext.get() ?: return false
        return PermissionUtils.hasApproximateLocation(context)
    }

    private fun isBtAvailable(): Boolean {
        return getBluetoothState() == BTDeviceHandler.BluetoothState.BT_ENABLED
    }

    private fun isIgnoringBatteryOptimization(): Boolean {
        return batteryManager.isIgnoringBatteryOptimization()
    }

    private fun loadCars(listener: StarterRequirementsManager.Listener, reportIndication: Boolean) {
        CLog.i(TAG, "loadCars", "enter")
        carManager.getCars(
            true,
            object : AsyncOperationListener<List<Car>> {
                override fun onSuccess(cars: List<Car>) {
                    cars.forEach {
                        if (it.btDevice != null) {
                            // The non-null check on the line above makes this assertion hold
                            // unless btDevice changes between the two reads.
                            btConnectedCars[it.id] = it.btDevice!!.name
                        }
                    }
                    // Example: with 3 cars and 2 devices, size 2 differs from 3, giving false;
                    // with 0 cars the map is empty, so the result is false even though both sizes
                    // are 0.
                    fulfilledForAllCArs = btConnectedCars.isNotEmpty() && btConnectedCars.size == cars.size
                    checkRequirementsInternal(listener, reportIndication)
                }

                // A failed load still runs the checks so the listener always gets an answer, but
                // with an empty map the car-device bit is missing and the result is "not
                // fulfilled".
                override fun opErrorOccurred(asyncOpError: OpError) {
                    checkRequirementsInternal(listener, reportIndication)
                }
            }
        )
    }

    /**
     * Order of cases: a missing adapter or a collected context gives BT_NOT_SUPPORTED; a missing
     * connect permission gives NO_PERMISSION; otherwise the adapter's enabled flag decides between
     * BT_ENABLED and BT_DISABLED.
     */
    private fun getBluetoothState(): BTDeviceHandler.BluetoothState {
        var btState: BTDeviceHandler.BluetoothState
        bluetoothAdapter?.let { bta ->
            weakContext.get()?.let {
                btState = if (!PermissionUtils.hasBluetoothConnectPermission(it)) {
                    BTDeviceHandler.BluetoothState.NO_PERMISSION
                } else {
                    if (bta.isEnabled) BTDeviceHandler.BluetoothState.BT_ENABLED else BTDeviceHandler.BluetoothState.BT_DISABLED
                }
            } ?: run {
                btState = BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED
            }
        } ?: run {
            btState = BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED
        }
        return btState
    }

    private fun isLocationEnabled(): Boolean {
        val context = weakContext.get() ?: return false
        return LocationUtils.isLocationEnabled(context)
    }

    /**
     * Each of the seven checks either ORs its bit into status or appends a reason to notFulfilled.
     * Example: if everything passes except battery optimisation, status lacks only that bit and
     * the log ends with "not ignoring battery optimisation, ".
     */
    private fun checkRequirementsInternal(listener: StarterRequirementsManager.Listener, reportIndication: Boolean) {
        var status: Int = 0
        val notFulfilled = StringBuilder()
        if (isBluetoothDefinedForCar()) {
            status = status or StarterRequirement.BT_DEVICE_DEFINED_FOR_CAR.value
        } else {
            notFulfilled.append("bt not defined for car, ")
        }

        if (isBtAvailable()) {
            status = status or StarterRequirement.BT_AVAILABLE.value
        } else {
            notFulfilled.append("bt not enabled, ")
        }

        if (hasLocationPermission()) {
            status = status or StarterRequirement.LOCATION_PERMISSION_GRANTED.value
        } else {
            notFulfilled.append("no location permission, ")
        }

        if (hasLocationAlwaysPermission()) {
            status = status or StarterRequirement.BACKGROUND_LOCATION_PERMISSION_GRANTED.value
        } else {
            notFulfilled.append("no background location permission, ")
        }

        if (hasPreciseLocationInternal()) {
            status = status or StarterRequirement.PRECISE_LOCATION_PERMISSION_GRANTED.value
        } else {
            notFulfilled.append("no precise location permission, ")
        }

        if (isLocationEnabled()) {
            status = status or StarterRequirement.LOCATION_SERVICES_AVAILABLE.value
        } else {
            notFulfilled.append("location not enabled, ")
        }

        if (isIgnoringBatteryOptimization()) {
            status = status or StarterRequirement.BATTERY_OPTIMISATION_DISABLED.value
        } else {
            notFulfilled.append("not ignoring battery optimisation, ")
        }

        // The whole mask must equal optimizeValue() exactly; a single missing bit sends the raw
        // status to starterRequirementsNotFulfilled.
        val log = if (status == StarterRequirement.optimizeValue()) {
            listener.starterRequirementsFulfilled()
            "Starter requirements fulfilled"
        } else {
            val info = "Starter requirements not fulfilled  - $notFulfilled"
            listener.starterRequirementsNotFulfilled(status)
            info
        }
        CLog.i(TAG, "checkRequirements", log)
        CPLogger.log("Starter requirements - $log", "Starter")
        // Listener callbacks and logging happen on every check; only the history entry and the
        // server report depend on reportIndication.
        if (reportIndication) {
            WriteHistoryHelper.writeStarterRequirementsStatus(log)
            reportIndication(status)
        }
    }

    private fun reportIndication(status: Int) {
        CLog.i(TAG, "reportIndication", "Status = $status")

        // The stored value is the last status the server accepted. Example: if 5 is stored and
        // status is 5, no request is sent.
        if (storage.starterRequirementsStatus == status) {
            CLog.i(TAG, "checkRequirementsInternal", "Status didn't change")
            return
        }
        // The request carries both the current mask and the full mask, so the server can tell
        // which bits are missing.
        val requestRS = StarterRequirementsStatusDTO(status, StarterRequirement.optimizeValue())
        api.updateStarterRequirementsStatus(accountProvider.account.token, requestRS, object : ApiCallback<BaseResponse> {
            override fun onFailure(errorResponse: ErrorResponse) {
            }

            // Storage is updated only on status 200. After a failure or any other status the
            // stored value is unchanged, so the next check with the same status sends the report
            // again.
            override fun onSuccess(response: BaseResponse) {
                if (response.status == 200) {
                    CLog.i(TAG, "reportIndication", "success")
                    storage.starterRequirementsStatus = status
                }
            }
        })
    }
}
