/*
 * Drives the car profile screen for one car. The view reports taps and results, and the presenter
 * reads the car from CarManager, calls the managers and pushes results back through the optional
 * view. carProvided must run first, because every later read of the car looks it up by that id.
 * viewDidAppear renders the profile, then loads the car's services, or reloads them only when
 * local manager state disagrees with the cached copy. Photo and gallery flows remember the car id
 * when launched and finish in processMediaResult, which saves the image and re-renders; permission
 * requests loop back through processPermissionResult.
 */
package com.quanerex.app.screen.mycars.carprofile

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager
import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.screen.mycars.MyCarsAccountServices
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.car.Car
import com.melveno.shared.car.CarParkingLotStatus
import com.melveno.shared.car.CarServices
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.roadservices.manager.RoadServicesManager
import com.melveno.shared.status.manager.AppManager

class CarProfilePresenter(private val carManager: CarManager,
                          private val carWashManager: CarWashManager,
                          private val accountManager: AccountManager,
                          private val accountServicesManager: AccountServicesManager,
                          private val flatTireManager: FlatTireManager,
                          private val appManager: AppManager,
                          private val roadServicesManager: RoadServicesManager,
                          private val autoStopperRequirementsManager: AutoStopperRequirementsManager,
                          private val mediaHandler: MediaHandler) : CarProfileContract.Presenter() {

    companion object {
        private val TAG = "CarProfilePresenter"
        /**
         * Request code passed to MediaHandler for the camera. processMediaResult and
         * processPermissionResult route on the same value, so the two codes must stay distinct.
         */
        private val TAKE_PHOTO_CODE = 600
        private val PICK_IMAGE_CODE = 601
    }

    /**
     * Set by carProvided. As a lateinit, reading car, or pressing premium rescue or towing, before
     * that point throws UninitializedPropertyAccessException.
     */
    private lateinit var providedCarId: String
    /**
     * Car id captured when a photo or gallery pick is launched, and read back in
     * processMediaResult when the result arrives. While it is null, media results are dropped; it
     * is never cleared, so a later result reuses the last id.
     */
    private var carIdResult: String? = null

    /**
     * Services from the last successful getCarServices, null until then. The null is what makes
     * refreshServices show its loading state and refreshServicesIfNeeded do a full load.
     */
    private var services: CarServices? = null

    // Contract.Presenter
    override fun carProvided(carId: String) {
        providedCarId = carId
    }

    override fun viewDidAppear() {
        // The profile comes first, from local data; services follow and may go to the server.
        refreshCarProfile()
        refreshServicesIfNeeded()
    }

    override fun editCarNickNameSelected() {
        CLog.i(TAG,"editCarNickNameSelected", "enter")
        // Only private accounts may rename. This check reads accountManager, while
        // refreshCarProfile reads the account type from appManager.
        if (accountManager.currentAccount.type == Account.AccountType.Private) {
            this.view?.showEditNicknameUI(car?.nickName)
        } else {
            this.view?.showBusinessTryToEditMessage()
        }
    }

    override fun carNicknameEdited(nickname: String?) {
        val currentCar = this.car ?: return

        // Equal values, including both null, skip the server call.
        if (nickname == currentCar.nickName) {
            CLog.i(TAG, "carNicknameEdited", "Car nickname didn't change")
            return
        }

        // car returns a copy, so this edit stays local until updateCar stores it and
        // refreshCarProfile reads it back.
        currentCar.nickName = nickname
        this.updateCar(currentCar)
    }

    override fun takePhotoSelected() {
        val carId = car?.id ?: return

        // Stored before launching, because the capture result comes back later through
        // processMediaResult, which has no other way to know the car.
        carIdResult = carId

        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.NO_CAMERA, MediaHandler.LaunchCameraStatus.GENERAL_ERROR -> {
                this.view?.showErrorMessage(OpError.generalError())
            }
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                this.view?.showTakePhotoPermissionDeniedMessage()
            }
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                // Without permission the view is asked to prompt first. Its confirmation lands in
                // takePhotoConfirmed, with this car id already saved in carIdResult.
                this.view?.promptToTakePhoto(carId)
            }
            else -> {}
        }
    }

    /**
     * Relies on carIdResult set by takePhotoSelected. It launches again and, if permission is
     * still missing, requests it from the system; that answer comes back through
     * processPermissionResult.
     */
    override fun takePhotoConfirmed() {
        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.NO_CAMERA, MediaHandler.LaunchCameraStatus.GENERAL_ERROR -> {
                this.view?.showErrorMessage(OpError.generalError())
            }
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                this.view?.showTakePhotoPermissionDeniedMessage()
            }
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                mediaHandler.requestTakingPhotosPermission(TAKE_PHOTO_CODE)
            }
            else -> {}
        }
    }

    override fun pickImageSelected() {
        CLog.i(TAG, "pickImageSelected", "enter")
        val carId = car?.id ?: return

        carIdResult = carId

        val result = mediaHandler.pickImage(PICK_IMAGE_CODE)
        CLog.i(TAG, "pickImageSelected", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                this.view?.showPickImagePermissionDeniedMessage()
            }
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                this.view?.promptToPickImage(carId)
            }
            // Success needs no action here, because the picked image arrives through
            // processMediaResult. Unlike the camera flow, any status not listed, including
            // NO_CAMERA, shows a general error.
            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {

            }
            else -> {
                this.view?.showErrorMessage(OpError.generalError())
            }
        }
    }

    /**
     * Second attempt after the prompt, mirroring takePhotoConfirmed for the gallery; it also
     * depends on carIdResult from pickImageSelected.
     */
    override fun pickImageConfirmed() {
        val result = mediaHandler.pickImage(PICK_IMAGE_CODE)
        CLog.i(TAG, "pickImageConfirmed", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                this.view?.showPickImagePermissionDeniedMessage()
            }
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                mediaHandler.requestPickImagePermission(PICK_IMAGE_CODE)
            }
            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {

            }
            else -> {
                this.view?.showErrorMessage(OpError.generalError())
            }
        }
    }

    override fun processMediaResult(requestCode: Int, resultCode: Int, data: String?) {
        CLog.i(TAG, "processMediaResult", "Request code - ${requestCode}. Result code - ${resultCode}")

        val carId = carIdResult ?: return

        // Request codes other than the two launched by this presenter are ignored.
        when (requestCode) {
            TAKE_PHOTO_CODE -> {
                // The camera result is processed asynchronously. The listener saves the file at
                // the returned path; on success the view is told and the profile is re-rendered
                // from the manager.
                val listener = object : MediaHandler.ImageProcessListener {
                    override fun imageProcessComplete(path: String) {
                        CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                        val props = SaveImageProps(path, null, 1000)
                        carManager.saveCarImage(carId, props, object : AsyncOperationListener<Car> {
                            override fun onSuccess(data: Car) {
                                CLog.i(TAG, "processMediaResult::onSuccess", "enter")
                                view?.carImageChanged()
                                refreshCarProfile()
                            }

                            override fun opErrorOccurred(opError: OpError) {
                                CLog.i(TAG, "processMediaResult::opErrorOccurred", "error - $opError")
                                view?.showErrorMessage(opError)
                            }
                        })
                    }
                }

                mediaHandler.processCapturedImage(resultCode, listener, true)

            }
            PICK_IMAGE_CODE -> {
                // A null result ends the flow with no message to the view.
                val imageResult = mediaHandler.processPickImage(resultCode, data)?: return
                CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                // The gallery result goes in the second slot of SaveImageProps, where the camera
                // flow passes a path in the first.
                val props = SaveImageProps(null, imageResult, 1000)
                carManager.saveCarImage(carId, props, object : AsyncOperationListener<Car> {
                    override fun onSuccess(data: Car) {
                        CLog.i(TAG, "processMediaResult::saveSucceeded", "enter")
                        view?.carImageChanged()
                        refreshCarProfile()
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        CLog.i(TAG, "processMediaResult::saveFailed", "error - $opError")
                        view?.showErrorMessage(opError)
                    }
                })
            }
        }
    }

    /**
     * Hands the permission outcome for the matching request code back to MediaHandler; unknown
     * codes are ignored.
     */
    override fun processPermissionResult(requestCode: Int) {
        CLog.i(TAG, "processMediaResult", "Request code - ${requestCode}")

        when (requestCode) {
            TAKE_PHOTO_CODE -> {
                mediaHandler.processTakingPhotoPermission(requestCode)
            }
            PICK_IMAGE_CODE -> {
                mediaHandler.processPickImagePermission(requestCode)
            }
        }
    }

    override fun showPermissionSettingsSelected() {
        CLog.i(TAG, "showPermissionSettingsSelected", "enter")
        mediaHandler.showSettingsPermissionPage()
    }

    override fun bluetoothSelected() {
        CLog.i(TAG, "bluetoothSeleced", "enter")

        // The remote flag is checked before the car, so the upsell appears even when no car is
        // found.
        if (!accountServicesManager.isAutoCloseParkEnabledRemotely()) {
            this.view?.showUpsellScreen(AppScreen.UPSELL_QUANEREX_PREMIUM.value)
            return
        }

        val car = car ?: return

        val currentDevice = car.btDevice
        // With a device set, the view offers edit options naming it. Otherwise it goes straight to
        // picking one, and the choice returns through btDeviceChanged.
        if (currentDevice != null) {
            this.view?.showEditBluetoothOptions(currentDevice.name)
        } else {
            this.view?.invokeUpdateBluetooth()
        }
    }

    override fun removeBluetoothSelected() {
        CLog.i(TAG, "removeBluetoothSelected", "enter")

        // Passing null clears the car's device through the same path used to set one.
        updateBluetooth(null)
    }

    override fun setBluetoothDeviceSelected() {
        CLog.i(TAG, "setBluetoothDeviceSelected", "enter")
        this.view?.invokeUpdateBluetooth()
    }

    override fun btDeviceChanged(btDevice: BTDevice?) {
        CLog.i(TAG, "btDeviceSelected", "$btDevice")
        updateBluetooth(btDevice)
    }

    override fun deleteCar() {
        CLog.i(TAG, "deleteCar", "enter")

        val car = this.car ?: return

        // Only asks for confirmation; the deletion itself happens in deleteCatConfirmed, with the
        // id the dialog hands back.
        this.view?.showDeleteCarDialog(car.id)
    }

    override fun deleteCatConfirmed(carId: String) {
        CLog.i(TAG, "deleteCatConfirmed", "car - $carId")

        this.view?.showLoading()

        // Loading is hidden on both outcomes before the view either completes or shows the error.
        carManager.deleteCar(carId, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "deleteCar::onSuccess", "updateCarsSucceeded")
                this@CarProfilePresenter.view?.hideLoading()
                this@CarProfilePresenter.view?.invokeDeleteCarCompletion()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "deleteCar", "opErrorOccurred")
                this@CarProfilePresenter.view?.hideLoading()
                this@CarProfilePresenter.view?.showErrorMessage(opError)
            }
        })
    }

    override fun tollRoadsItemPressed() {
        CLog.i(TAG, "tollRoadsItemPressed", "enter")
        this.view?.showTollRoadsScreen()
    }

    override fun premiumRescueItemPressed() {
        CLog.i(TAG, "premiumRescueItemPressed", "enter")
        // Uses the id given in carProvided rather than a fresh lookup, so it does not return early
        // when the car lookup fails.
        this.view?.showPremiumRescueScreen(providedCarId)
    }

    override fun carWashItemPressed() {
        CLog.i(TAG, "carWashItemPressed", "enter")

        this.view?.showCarWashScreen()
    }

    override fun parkingLotMessagePreferenceChanged(enabled: Boolean) {
        CLog.i(TAG, "parkingLotMessagePreferenceChanged", "boolean - $enabled")

        val car = car ?: return
        view?.showLoading()

        carManager.enableParkingLotMessageForCar(car.id, enabled, object : AsyncOperationListener<CarParkingLotStatus> {
            override fun onSuccess(data: CarParkingLotStatus) {
                CLog.i(TAG, "parkingLotMessagePreferenceChanged::onSuccess", "enter")
                this@CarProfilePresenter.view?.hideLoading()

                // Patches the cached services in place instead of reloading them. If no services
                // have loaded yet, the ?. call drops the status and handleServicesRefreshed does
                // nothing.
                this@CarProfilePresenter.services?.parkingLotStatus = data
                this@CarProfilePresenter.view?.showSuccess()

                this@CarProfilePresenter.handleServicesRefreshed()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "parkingLotMessagePreferenceChanged::opError", "error - $opError")
                this@CarProfilePresenter.view?.hideLoading()
                this@CarProfilePresenter.view?.showErrorMessage(opError)

            }
        })

    }

    override fun parkingLotServiceItemSelected() {
        CLog.i(TAG, "parkingLotServiceItemSelected", "enter")
        view?.showParkingSettingsScreen()
    }

    override fun flatTireServiceItemSelected() {
        CLog.i(TAG, "flatTireServiceItemSelected", "enter")
        view?.showFlatTireScreen()
    }

    override fun towingServiceSelected() {

        CLog.i(TAG, "towingServiceSelected", "enter")
        view?.showTowingScreen(providedCarId)
    }

    override fun closeScreenPressed() {
        CLog.i(TAG, "closeScreenPressed", "enter")

        val car = this.car
        if (car == null) {
            CLog.i(TAG, "closeScreenPressed", "no car?")
            view?.invokeCloseScreen()
            return
        }

        // The wizard shows only when all three hold. && stops at the first false, so with auto
        // close off the other two checks never run.
        val shouldShowAutoStopperWizard = accountServicesManager.isAutoCloseParkEnabled() &&
                !autoStopperRequirementsManager.isAutoStopperProperlyDefined(car) &&
                AutoStopperWizardHelper.shouldShowWizardPrompt(car.id)

        if (shouldShowAutoStopperWizard) {
            this.view?.showAutoStopperWizard(car)
        } else {
            this.view?.invokeCloseScreen()
        }
    }

    // - private

    private fun refreshCarProfile() {
        // Reads a fresh copy from the manager, so each call reflects the latest stored nickname,
        // image or Bluetooth device.
        val car = car ?: return

        CLog.i(TAG, "refreshCarProfile", "$car")

        // Non-private accounts get a profile with every flag false; the sixth flag is false for
        // private accounts too.
        val showServices = appManager.getAccountType() == Account.AccountType.Private

        val profile = if(showServices) {
            CarProfile(car, true, true, true,
                    accountServicesManager.isAutoCloseParkEnabled(), false, appManager.isSCarWashEnabled(), accountServicesManager.hasParkingLotsService())
        } else {
            CarProfile(car, false, false, false,
                    false, false, false, false)
        }

        this.view?.carProfileLoaded(profile)
    }

    private fun refreshServicesIfNeeded() {
        CLog.i(TAG, "refreshServicesIfNeeded", "enter")

        val car = car ?: return

        val currentServices = services
        // A car without an id leaves services untouched.
        val carId = car.id ?: return

        // First load, with nothing to compare against.
        if (currentServices == null) {
            CLog.i(TAG, "refreshServicesIfNeeded", "services are null - going to refresh")

            refreshServices(carId)
            return
        }

        var needsRefresh = false

        // Each check compares state held locally by a manager with the cached services, and a
        // mismatch means the cache is stale. For example, if the car wash manager's status
        // converts to a value other than the cached carWashService status, one reload is made.
        val carWashVehicleStatus = carWashManager.getCarWashVehicleStatus(carId)
        if (carWashVehicleStatus != null) {
            val serviceCarWashStatus = currentServices.carWashService?.status
            // A missing cached status never triggers a reload here.
            if (serviceCarWashStatus != null &&
                    CarServices.Status.convertCarWashStatusToCarsServicesStatus(carWashVehicleStatus) !=
                    serviceCarWashStatus) {
                needsRefresh = true
                CLog.i(TAG, "refreshServicesIfNeeded", "carWashCarStatus changed - going to refresh")
            }
        }

        // Once a check has flagged a reload, the rest are skipped, because one reload covers them
        // all.
        if(!needsRefresh) {
            val flatTireServiceStatus = flatTireManager.getFlatTireCarStatus(carId)
            if (flatTireServiceStatus != null) {
                val serviceStatus = currentServices.flatTireService?.status
                if (serviceStatus != null && CarServices.Status.convertFlatTireStatusToCarsServicesStatus(flatTireServiceStatus) !=
                        serviceStatus) {
                    needsRefresh = true
                    CLog.i(TAG, "refreshServicesIfNeeded", "flatTireServiceStatus changed - going to refresh")
                }
            }

            val roadServicesType = roadServicesManager.getServiceTypeForCar(carId)
            // Here only the manager value must be present. A null cached road services type
            // against a known one counts as a change.
            if (roadServicesType != null) {
                val servicesRoadServicesType = currentServices.roadServicesType
                if (roadServicesType != servicesRoadServicesType) {
                    needsRefresh = true
                    CLog.i(TAG, "refreshServicesIfNeeded", "roadServicesType changed - going to refresh")
                }
            }
        }

        if (needsRefresh) {
            refreshServices(carId)
        } else {
            CLog.i(TAG, "refreshServicesIfNeeded", "Car services didn't change")
        }
    }

    private fun refreshServices(carId: String) {
        // Only the first load passes true for the loading indicator; later reloads pass false.
        val showLoading = services == null

        CLog.i(TAG, "refreshServices", "carid - $carId. showLoading - $showLoading")

        this.view?.loadingCarServices(showLoading)

        carManager.getCarServices(carId, object : AsyncOperationListener<CarServices> {
            override fun onSuccess(data: CarServices) {
                CLog.i(TAG, "refreshServices::onSuccess", "enter")
                // Replaces the cache before rendering, so handleServicesRefreshed sees the new
                // data.
                services = data

                handleServicesRefreshed()
            }

            // On failure the cached services stay as they were; on a first load the indicator is
            // cleared and the error shown.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "refreshServices::opError", "error - $opError")
                if (services == null) {
                    view?.loadingCarServices(false)
                    view?.showErrorMessage(opError)
                }
            }
        })
    }

    private fun handleServicesRefreshed() {
        CLog.i(TAG, "handleServicesRefreshed", "enter")

        val services = services ?: return

        // Pairs the car's services with the road service type of the current account, read from
        // the manager at render time.
        this.view?.carServicesLoaded(services, MyCarsAccountServices(roadServicesManager.getRoadServiceTypeForCurrentAccount()))
    }

    private fun updateCar(newCar: Car) {
        CLog.i(TAG, "updateCar", "New car - $newCar")

        this.view?.showLoading()

        carManager.updateCar(newCar, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "updateCar::onSuccess", "enter")
                this@CarProfilePresenter.view?.hideLoading()
                // Re-renders from the stored car, so the view shows what the manager now holds.
                this@CarProfilePresenter.refreshCarProfile()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "updateCar::opErrorOccurred", "enter")
                this@CarProfilePresenter.view?.hideLoading()
                this@CarProfilePresenter.view?.showErrorMessage(opError)
            }
        })
    }

    private fun updateBluetooth(btDevice: BTDevice?) {
        CLog.i(TAG, "updateBluetooth", "BT - $btDevice")

        val car = car ?: return

        // No listener is passed, so the profile refresh below runs right away and shows whatever
        // the manager holds after this call.
        carManager.updateCarBluetooth(car.id, btDevice)

        // History line: for car c1 and device name Kit at AA it reads c1 - Kit(AA). Removing the
        // device writes c1 followed by the dash only.
        val btLogMessage = if(btDevice != null) {
            "${btDevice.name}(${btDevice.address})"
        } else {
            ""
        }
        WriteHistoryHelper.generalReport("cars", car.id + " - " + btLogMessage)

        refreshCarProfile()
    }

    // A copy of the stored car, so local edits don't touch the manager's instance
    private val car: Car?
        get() = carManager.getCarById(providedCarId)?.copy()
}
