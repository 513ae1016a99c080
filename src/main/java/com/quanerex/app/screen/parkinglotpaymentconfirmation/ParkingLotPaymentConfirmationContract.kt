/*
 * Defines the calls between the payment confirmation screen and its presenter. The presenter
 * receives the token details, the user's button choices, banner presses and the steps of the card
 * update flow. The view is told what to render, which screen to open, or to close.
 */
package com.quanerex.app.screen.parkinglotpaymentconfirmation

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotPaymentConfirmationData

interface ParkingLotPaymentConfirmationContract {

    interface View : BaseView {
        fun paymentSucceeded(message: String)

        fun showMessageLoadingUI()

        fun showPaymentUI(data: ParkingLotPaymentConfirmationData)

        fun showAppScreen(appScreen: AppScreen)

        fun showCreditCardUpdatePrompt(message: String)

        fun showCreditCardUpdateScreen()

        fun showBanner(url: String, analyticsEvent: String?)

        fun invokeNoAction()
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * Provides the payment details of the given token.
         *
         * @param token payment message token.
         */
        abstract fun paymentDetailsProvided(token: String, approveType: ParkingLot.ApprovePaymentType)
        /**
         * The activity passes true for the primary button and false for the secondary one.
         */
        abstract fun paymentConfirmed(isPrimary: Boolean)

        abstract fun bannerPressed()

        /**
         * Called after the user accepts the card update prompt; paymentMethodUpdated follows once
         * the card screen reports a change.
         */
        abstract fun updatePaymentMethodConfirmed()

        abstract fun paymentMethodUpdated()
    }
}
