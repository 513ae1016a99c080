/*
 * Drives the Bluetooth step of the smart park wizard. It loads the user's cars, shows them in the
 * view and decides where the continue button leads. Both viewDidAppear and btDeviceSelectedForCar
 * end in refreshCars. refreshCars recomputes isBluetoothDefinedForAtLeastOneCar, which
 * continuePressed reads later. continuePressed first deals with a missing Bluetooth permission or
 * a disabled adapter, and only then either continues or reports that no car has Bluetooth set.
 */
package com.quanerex.app.screen.smartparkwizard.bluetooth

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.bt.BTDeviceHandler
import air.com.cellogroup.common.log.CLog
import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager

/**
 * [SmartParkWizardBluetoothContract.Presenter] implementation.
 */
class SmartParkWizardBluetoothPresenter(
    private val btDevicesHandler: BTDeviceHandler,
    private val carManager: CarManager,
    private val accountServicesManager: AccountServicesManager
) : SmartParkWizardBluetoothContract.Presenter() {

    companion object {
        private const val TAG = "SmartParkWizardBluetoothPresenter"

        /**
         * Unique id for BT permission request result
         */
        private const val BT_CONNECT_PERMISSION = 200
    }

    /** Keeps whether at least one of the user cars has bluetooth configured */
    private var isBluetoothDefinedForAtLeastOneCar: Boolean = false

    /**
     * The car list is reloaded every time the screen appears, so the flag and the shown cars stay
     * current.
     */
    override fun viewDidAppear() {
        CLog.i(TAG, "viewDidAppear", "enter")
        refreshCars()
    }

    override fun continuePressed() {
        CLog.i(TAG, "continuePressed", "enter")

        // Each press handles at most one blocker. A missing permission or a disabled adapter
        // starts its request and returns without moving on, so the user has to press continue
        // again.
        when (btDevicesHandler.getBluetoothState()) {
            BTDeviceHandler.BluetoothState.NO_PERMISSION -> {
                btDevicesHandler.requestBluetoothConnectPermission(BT_CONNECT_PERMISSION)
                return
            }
            BTDeviceHandler.BluetoothState.BT_DISABLED -> {
                btDevicesHandler.turnBluetoothOn();
                return
            }
            else -> {
                // This reads the flag set by the last successful refresh. Until a refresh succeeds
                // the flag is false, so the not-defined message is shown.
                if (isBluetoothDefinedForAtLeastOneCar) {
                    view?.invokeContinue(accountServicesManager.isStarterEnabledRemotely())
                } else {
                    view?.showBluetoothNotDefined()
                }
            }
        }
    }

    override fun noBTInCarPressed() {
        CLog.i(TAG, "noBTInCarPressed", "enter")
        view?.invokeNoBTInCar(accountServicesManager.isStarterEnabledRemotely())
    }

    override fun defineBTSelected(car: Car) {
        CLog.i(TAG, "defineBTSelected", "Car - $car")
        view?.showBTSelection(car)
    }

    override fun btDeviceSelectedForCar(carId: String, btDevice: BTDevice) {
        CLog.i(TAG, "btDeviceSelectedForCar", "enter")

        // The chosen device is saved, then the cars are reloaded so the list and the flag include
        // it.
        carManager.updateCarBluetooth(carId, btDevice)

        refreshCars()
    }

    private fun refreshCars() {
        CLog.i(TAG, "refreshCars", "enter")
        carManager.getCars(true, object : AsyncOperationAdapter<List<Car>>(view, false) {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "refreshCars::onSuccess", "enter")
                // The flag is reset before every scan so that a car which lost its device clears
                // it. Example: cars A (device set) and B (none) map to [true, false], so the flag
                // becomes true, all gives false, and the auto stopper option is shown. For an
                // empty list, all gives true and the flag stays false.
                isBluetoothDefinedForAtLeastOneCar = false
                val areAllCarsHaveBluetooth = data.map {
                    if (it.btDevice != null) {
                        isBluetoothDefinedForAtLeastOneCar = true
                        true
                    } else {
                        false
                    }
                }.all { it }
                view?.showCars(data)
                view?.setAutoStopperByLocationShowing(!areAllCarsHaveBluetooth)
            }
        })
    }
}
