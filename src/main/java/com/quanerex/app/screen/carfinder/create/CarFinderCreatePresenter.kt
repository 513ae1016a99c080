/*
 * Drives the car finder create screen. When the view is created it clears stored data and starts
 * listening for locations, forwarding each one to the view until the view is destroyed. A photo
 * request remembers the target slot and asks MediaHandler to launch the camera under request code
 * 500. It then turns the launch status into a message, a prompt, a permission request or an error.
 * When the camera result arrives with that code, the processed image is saved through
 * CarFinderManager under the remembered position, and that slot is refreshed. Creating saves the
 * data and exits, while leaving without creating clears stored data first.
 */
package com.quanerex.app.screen.carfinder.create

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager
import android.location.Location
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.melveno.shared.carfinder.CarFinderData
import com.google.android.gms.common.api.ResolvableApiException

class CarFinderCreatePresenter(private val carFinderManager: CarFinderManager,
                               private val mediaHandler: MediaHandler,
                               private val userLocationManager: UserLocationManager): CarFinderCreateContract.Presenter() {

    companion object {
        private const val TAG = "CarFinderCreatePresenter"
        private const val TAKE_PHOTO_CODE = 500
    }

    /**
     * Slot of the pending photo, -1 until takePhotoSelected sets it. takePhotoConfirmed reuses the
     * last value, and the save callbacks read it only when they run, so a later selection changes
     * which slot they refresh.
     */
    private var takePhotoImagePosition = -1

    private val locationListener = object : UserLocationListener {

        override fun onLocationChanged(location: Location) {
            view?.newLocationReceived(location)
        }
        override fun needResolution(resolvable: ResolvableApiException) {

        }
    }
    override fun viewCreated(view: CarFinderCreateContract.View) {
        super.viewCreated(view)
        carFinderManager.clearStoredData()
        userLocationManager.addListener(locationListener)
    }

    override fun viewDestroyed() {
        super.viewDestroyed()
        // Removes the same listener instance added in viewCreated, so no location reaches the view
        // after it is gone.
        userLocationManager.removeListener(locationListener)
    }

    override fun takePhotoSelected(position: Int) {

        takePhotoImagePosition = position

        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")

        // A missing permission makes the view prompt the user, whose confirmation leads to
        // takePhotoConfirmed. Statuses not listed do nothing.
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED ->
                view?.showTakePhotoPermissionDeniedMessage()
            MediaHandler.LaunchCameraStatus.NO_PERMISSION ->
                view?.promptToTakePhoto()
            MediaHandler.LaunchCameraStatus.NO_CAMERA,
            MediaHandler.LaunchCameraStatus.GENERAL_ERROR ->
                view?.showErrorMessage(OpError.generalError())
            else -> {} // Do nothing
        }
    }

    override fun takePhotoConfirmed() {

        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")

        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED ->
                view?.showTakePhotoPermissionDeniedMessage()
            // Unlike takePhotoSelected, a missing permission here triggers the permission request
            // directly rather than prompting again.
            MediaHandler.LaunchCameraStatus.NO_PERMISSION ->
                mediaHandler.requestTakingPhotosPermission(TAKE_PHOTO_CODE)
            MediaHandler.LaunchCameraStatus.NO_CAMERA,
            MediaHandler.LaunchCameraStatus.GENERAL_ERROR ->
                view?.showErrorMessage(OpError.generalError())
            else -> {} // Do nothing
        }
    }

    override fun processPermissionResult(requestCode: Int) {
        CLog.i(TAG, "processMediaResult", "Request code - $requestCode")


        // Results for any other request code are ignored.
        if (requestCode == TAKE_PHOTO_CODE)
            mediaHandler.processTakingPhotoPermission(requestCode)
    }

    override fun processMediaResult(requestCode: Int, resultCode: Int, data: String?) {

        CLog.i(TAG, "processMediaResult", "Request code - $requestCode. Result code - $resultCode")

        if (requestCode == TAKE_PHOTO_CODE) {

            mediaHandler.processCapturedImage(resultCode, object : MediaHandler.ImageProcessListener {
                override fun imageProcessComplete(path: String) {
                    CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                    // The position becomes the manager's string key. Both callbacks refresh the
                    // slot, so the view redraws whether or not the save worked.
                    carFinderManager.saveImage(takePhotoImagePosition.toString(), path, 1000, object : EmptyOperation {
                        override fun onSuccess(data: Unit) {
                            CLog.i(TAG, "processMediaResult::onSuccess", "enter")
                            view?.refreshImage(takePhotoImagePosition)
                        }

                        override fun opErrorOccurred(opError: OpError) {
                            CLog.i(TAG, "processMediaResult::opErrorOccurred", "enter")
                            view?.refreshImage(takePhotoImagePosition)
                        }

                    })
                }
            }, true)
        }
    }

    override fun showPermissionSettingsSelected() {
        CLog.i(TAG, "showPermissionSettingsSelected", "enter")
        mediaHandler.showSettingsPermissionPage()
    }

    override fun getImagePathForPosition(position: Int): String {
        // A position with no stored path returns an empty string instead of null, so callers must
        // treat empty as no image.
        return carFinderManager.getImagePath(position.toString()) ?: ""
    }

    override fun deleteImage(position: Int) {

        carFinderManager.deleteImage(position.toString())
        // The slot is refreshed right after the delete call, with no callback to wait for.
        view?.refreshImage(position)
    }

    override fun create(data: CarFinderData) {
        // Nothing is cleared here, unlike exitWithoutCreate, which clears before exiting.
        carFinderManager.saveCarFinderData(data)
        view?.invokeExit()
    }

    override fun exitWithoutCreate() {
        carFinderManager.clearStoredData()
        view?.invokeExit()
    }
}
