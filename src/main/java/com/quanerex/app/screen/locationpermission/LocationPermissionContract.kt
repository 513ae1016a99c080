/*
 * Contract for the location permission screen: the view only offers a completion callback, and the
 * presenter receives the user's three possible responses.
 */
package com.quanerex.app.screen.locationpermission

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

class LocationPermissionContract {

    interface View : BaseView {
        fun invokeCompletion()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun userAgreedToGivePermission()

        abstract fun userSelectedAnotherTime()

        abstract fun userRespondedToNativeLocationPermission()

    }

}
