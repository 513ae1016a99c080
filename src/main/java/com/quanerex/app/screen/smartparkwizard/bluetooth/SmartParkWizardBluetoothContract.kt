/*
 * Declares both sides of the Bluetooth wizard step: what the presenter can tell the view to show
 * or trigger, and which user actions the view passes to the presenter.
 */
package com.quanerex.app.screen.smartparkwizard.bluetooth

import air.com.cellogroup.common.bt.BTDevice
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car

interface SmartParkWizardBluetoothContract {
    interface View : BaseView {
        fun showBluetoothNotDefined()
        fun showCars(cars: List<Car>?)
        fun showBTSelection(car: Car)
        fun invokeContinue(isStarter: Boolean)
        fun invokeNoBTInCar(showStarterMessage: Boolean)
        fun setAutoStopperByLocationShowing(enable: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun defineBTSelected(car: Car)
        /**
         * The car is identified only by its id here, because the view keeps only that id while the
         * device picker is open.
         */
        abstract fun btDeviceSelectedForCar(carId: String, btDevice: BTDevice)
        abstract fun noBTInCarPressed()
        abstract fun continuePressed()
    }
}
