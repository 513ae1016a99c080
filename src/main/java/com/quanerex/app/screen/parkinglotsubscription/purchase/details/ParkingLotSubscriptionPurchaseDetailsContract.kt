/*
 * Declares the contract between the screen where a user sets up a parking lot subscription
 * purchase and the presenter behind it. The presenter gets the parking lot first, then receives
 * each user action: choosing a subscription or car, ticking the terms, toggling auto-renewal, and
 * continuing. The view draws whatever state the presenter pushes back. It also opens the
 * subscription and car pickers, signals validation errors, and hands the finished purchase details
 * onward.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.details

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot

interface ParkingLotSubscriptionPurchaseDetailsContract {

    interface View : BaseView {
        fun refreshParkingLot(parkingLot: ParkingLot)
        /**
         * A null autoRenew leaves the renewal checkbox's current checked state untouched.
         */
        fun refreshSubscription(subscription: ParkingLotSubscription, autoRenew: Boolean?)
        fun refreshCar(car: Car?)
        fun showCarSelection(carList: List<Car>)
        fun showSubscriptionSelection(subscriptions: List<ParkingLotSubscription>)
        fun showTermsNotCheckedError()
        fun showCarNotSelectedError()
        fun moveToPurchaseSummary(details: ParkingLotSubscriptionPurchaseDetails)
        fun showAddCarUI()
    }

    /**
     * Extends BasePresenter typed to this View, so the viewCreated and viewDestroyed calls made by
     * the fragment come from the base class.
     */
    abstract class Presenter : BasePresenter<ParkingLotSubscriptionPurchaseDetailsContract.View>() {
        abstract fun parkingLotProvided(subscriptionSupportedParkingLot: SubscriptionSupportedParkingLot)
        abstract fun selectSubscriptionRequested()
        abstract fun changeCarSelected()
        abstract fun subscriptionSelected(subscription: ParkingLotSubscription)
        abstract fun carSelected(car: Car)
        abstract fun confirmationSelected(selected: Boolean)
        abstract fun autoRenewSelected(selected: Boolean)
        abstract fun continuePurchaseSelected()
    }
}
