/*
 * Pairs a presenter and view for the car finder create screen. Photo, permission and media results
 * are keyed by image position, and the screen ends by saving the data or exiting without it. The
 * view shows permission prompts, refreshes one image slot, exits and receives location updates.
 */
package com.quanerex.app.screen.carfinder.create

import android.location.Location
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.carfinder.CarFinderData

interface CarFinderCreateContract {

    abstract class Presenter : BasePresenter<View>() {

        /**
         * takePhotoSelected records which slot the photo is for. takePhotoConfirmed launches the
         * camera again after the user has answered the view's prompt.
         */
        abstract fun takePhotoSelected(position: Int)
        abstract fun takePhotoConfirmed()
        abstract fun processPermissionResult(requestCode: Int)
        /**
         * The presenter shown matches only requestCode and never reads data.
         */
        abstract fun processMediaResult(requestCode: Int, resultCode: Int, data: String?)
        abstract fun showPermissionSettingsSelected()
        abstract fun getImagePathForPosition(position: Int): String
        abstract fun deleteImage(position: Int)
        abstract fun create(data: CarFinderData)
        abstract fun exitWithoutCreate()

    }

    interface View : BaseView {

        fun showTakePhotoPermissionDeniedMessage()
        fun promptToTakePhoto()
        fun refreshImage(position: Int)
        fun invokeExit()
        fun newLocationReceived(location: Location)
    }
}
