/*
 * Defines the MVP contract between the edit-subscription screen and its presenter. The View
 * interface lists what the presenter can ask the screen to show, such as cars, errors,
 * confirmations and the invoice. The abstract Presenter, tied to that View through BasePresenter,
 * lists the user actions it handles.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

interface EditParkingLotUserSubscriptionContract {
    interface View : BaseView {
        fun showSubscriptionUI(subscription: ParkingLotUserSubscription)

        fun showCarList(cars: List<Car>, editedCar: Car?)

        fun changeAutoRenewFailed(message: String)

        fun showCancelSubscriptionConfirmation(message: String)
        fun showCancelSubscriptionSuccess(message: String)

        fun invokeCompletion()

        fun showCannotDeleteLastCar()

        fun showInvoice(invoice: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun subscriptionProvided(subscription: ParkingLotUserSubscription)

        abstract fun changeAutoRenewalSelected(autoRenew: Boolean)
        /**
         * Editing, adding and cancelling each have a requested and a confirmed call, so the view
         * can gather input or confirmation between the two steps. deleteCar is a single step.
         */
        abstract fun editCarRequested(car: Car)
        abstract fun editCarConfirmed(car: Car, newCar: Car)
        abstract fun addCarRequested()
        abstract fun addCarConfirmed(car: Car)
        abstract fun deleteCar(car: Car)
        abstract fun cancelSubscriptionRequested()
        abstract fun cancelSubscriptionConfirmed()

        abstract fun viewInvoiceSelected()
    }
}
