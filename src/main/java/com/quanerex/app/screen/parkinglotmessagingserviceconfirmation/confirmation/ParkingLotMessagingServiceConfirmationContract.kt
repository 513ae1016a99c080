/*
 * Defines the MVP contract between the confirmation fragment and its presenter. The presenter
 * receives the token and the user's confirm or decline choice, and it drives the view through
 * loading, data, success and completion calls.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.model.ParkingLotMessagingConfirmationData

interface ParkingLotMessagingServiceConfirmationContract {

    interface View : BaseView {

        fun showData(data: ParkingLotMessagingConfirmationData)

        fun showDataLoading()

        fun hideDataLoading()

        fun invokeCompletion()

        fun showOperationEndedSuccessfully()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun tokenProvided(token: String)

        abstract fun confirmSelected()

        abstract fun declineSelected()
    }
}
