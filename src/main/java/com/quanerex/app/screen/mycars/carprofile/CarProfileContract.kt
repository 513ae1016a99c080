/*
 * Defines the presenter and view contract of the car profile screen. The presenter is typed to
 * this View through BasePresenter. It receives the user's actions, media and permission results
 * and Bluetooth changes as calls. The View exposes what it can be told to do in return: show
 * loaded data, dialogs, messages and other screens, or close.
 */
package com.quanerex.app.screen.mycars.carprofile

import air.com.cellogroup.common.bt.BTDevice
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.screen.mycars.MyCarsAccountServices
import com.melveno.shared.car.Car
import com.melveno.shared.car.CarServices

interface CarProfileContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun carProvided(carId: String)
        abstract fun pickImageSelected()
        abstract fun takePhotoSelected()
        abstract fun carWashItemPressed()
        abstract fun deleteCar()
        abstract fun deleteCatConfirmed(carId: String)
        abstract fun towingServiceSelected()
        abstract fun editCarNickNameSelected()
        abstract fun carNicknameEdited(nickname: String?)
        abstract fun pickImageConfirmed()
        /**
         * Takes the request and result codes of a media pick or capture, with the returned data
         * reduced to a nullable string.
         */
        abstract fun processMediaResult(requestCode: Int, resultCode: Int, data: String?)
        abstract fun takePhotoConfirmed()
        abstract fun processPermissionResult(requestCode: Int)
        abstract fun closeScreenPressed()
        abstract fun showPermissionSettingsSelected()
        abstract fun setBluetoothDeviceSelected()
        abstract fun removeBluetoothSelected()
        /**
         * The device is nullable, so this call also carries the case of no device.
         */
        abstract fun btDeviceChanged(btDevice: BTDevice?)

        abstract fun tollRoadsItemPressed()
        abstract fun parkingLotServiceItemSelected()
        abstract fun flatTireServiceItemSelected()
        abstract fun premiumRescueItemPressed()
        abstract fun parkingLotMessagePreferenceChanged(hide: Boolean)
        abstract fun bluetoothSelected()
    }

    interface View : BaseView {
        fun loadingCarServices(isFirstTime: Boolean)
        /**
         * Delivers the car's services together with the account's services in one call, so the
         * view gets both at once.
         */
        fun carServicesLoaded(carServices: CarServices, myCarsAccountServices: MyCarsAccountServices)
        fun showBusinessTryToEditMessage()
        fun invokeDeleteCarCompletion()
        fun promptToPickImage(carId: String)
        fun promptToTakePhoto(carId: String)
        fun showTakePhotoPermissionDeniedMessage()
        fun showPickImagePermissionDeniedMessage()
        fun showDeleteCarDialog(carId: String)
        fun showTowingScreen(carNumber: String)
        fun showCarWashScreen()
        fun showFlatTireScreen()
        fun showEditNicknameUI(currentNickname: String?)
        fun showSuccess()
        fun invokeCloseScreen()
        fun carImageChanged()
        /**
         * Receives the car plus the flags that decide which edit actions and service entries
         * appear.
         */
        fun carProfileLoaded(carProfile: CarProfile)
        fun showTollRoadsScreen()
        fun showUpsellScreen(key: String)
        fun showParkingSettingsScreen()
        fun showPremiumRescueScreen(carNumber: String)
        fun showEditBluetoothOptions(bluetoothName: String)
        fun invokeUpdateBluetooth()
        fun showAutoStopperWizard(car: Car)
    }
}
