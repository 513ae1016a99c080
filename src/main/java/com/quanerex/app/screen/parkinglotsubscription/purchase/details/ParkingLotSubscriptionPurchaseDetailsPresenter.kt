/*
 * Drives the screen where a user picks a car, a subscription plan, auto-renewal and acceptance of
 * terms before buying a parking-lot subscription. The lot must be set through parkingLotProvided
 * before viewCreated, which pushes the lot, the car and the subscription to the view. Cars load
 * asynchronously from CarManager. Choices live in presenter fields, so a later viewCreated reuses
 * an already chosen car or subscription instead of reloading it. continuePurchaseSelected checks
 * these fields and hands the bundled details to the view.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.details

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot

class ParkingLotSubscriptionPurchaseDetailsPresenter(
    private val carManager: CarManager
) : ParkingLotSubscriptionPurchaseDetailsContract.Presenter() {

    private var isTermsChecked = false
    /**
     * Null when nothing is selected yet or the selected subscription has enableAutoRenewal off;
     * handleSelectedSubscription keeps it in step with the subscription.
     */
    private var autoRenew: Boolean? = null

    /**
     * Must be provided by parkingLotProvided before viewCreated or selectSubscriptionRequested, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var parkingLot: SubscriptionSupportedParkingLot

    private var selectedSubscription: ParkingLotSubscription? = null

    /**
     * Filled only by a successful getCars call, so it stays empty while the fetch is pending or
     * after it fails.
     */
    private var allCars: List<Car> = emptyList()
    private var selectedCar: Car? = null

    override fun parkingLotProvided(
        subscriptionSupportedParkingLot: SubscriptionSupportedParkingLot
    ) {
        CLog.i(TAG, "parkingLotProvided", "PL - $subscriptionSupportedParkingLot")
        this.parkingLot = subscriptionSupportedParkingLot
    }

    override fun viewCreated(view: ParkingLotSubscriptionPurchaseDetailsContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // Only the terms flag is reset on each view creation, so the user must accept again while
        // the car and subscription choices are kept.
        isTermsChecked = false
        refreshParkingLot()
        refreshCars()
        refreshSubscription()
    }

    override fun changeCarSelected() {
        CLog.i(TAG, "changeCarSelected", "enter")
        // An empty list also occurs before getCars has answered, so the add-car UI can show while
        // cars are still loading.
        if (allCars.isEmpty()) {
            view?.showAddCarUI()
            return
        }

        view?.showCarSelection(allCars)
    }

    override fun carSelected(car: Car) {
        CLog.i(TAG, "carSelected", "car - $car")
        selectedCar = car
        handleSelectedCar()
    }

    override fun autoRenewSelected(selected: Boolean) {
        CLog.i(TAG, "autoRenewSelected", "selected - $selected")
        autoRenew = selected
    }

    override fun confirmationSelected(selected: Boolean) {
        CLog.i(TAG, "confirmationSelected", "selected - $selected")
        isTermsChecked = selected
    }

    override fun selectSubscriptionRequested() {
        CLog.i(TAG, "selectSubscriptionRequested", "enter")
        view?.showSubscriptionSelection(parkingLot.subscriptions)
    }

    override fun subscriptionSelected(subscription: ParkingLotSubscription) {
        CLog.i(TAG, "subscriptionSelected", "entesubscription ${subscription.title}r")
        handleSelectedSubscription(subscription)
    }

    override fun continuePurchaseSelected() {
        CLog.i(TAG, "continuePurchaseSelected", "enter")

        // Nothing happens when no subscription is chosen, as with a lot whose subscription list is
        // empty.
        val subscription = selectedSubscription ?: return

        var hasErrors = false

        // The terms error does not return early, so with terms unchecked and no car both errors
        // are shown.
        if (!isTermsChecked) {
            hasErrors = true
            view?.showTermsNotCheckedError()
        }

        val car = selectedCar
        if (car == null) {
            CLog.i(TAG, "continuePurchaseSelected", "Car not provided")
            view?.showCarNotSelectedError()

            return
        }

        if (!hasErrors) {
            val purchaseDetails = ParkingLotSubscriptionPurchaseDetails(
                parkingLot.parkingLot,
                subscription,
                car,
                autoRenew
            )

            view?.moveToPurchaseSummary(purchaseDetails)
        }
    }

    private fun refreshParkingLot() {
        val lot = parkingLot.parkingLot
        view?.refreshParkingLot(lot)
    }

    private fun refreshCars() {
        CLog.i(TAG, "refreshCars", "enter")
        // A car that is already chosen is shown again without fetching, which also leaves allCars
        // unchanged.
        if (selectedCar != null) {
            handleSelectedCar()
            return
        }

        carManager.getCars(
            true,
            object : AsyncOperationListener<List<Car>> {

                override fun onSuccess(data: List<Car>) {
                    CLog.i(TAG, "refreshCars::onSuccess", "enter")
                    // The first car becomes the default; with an empty list selectedCar is null
                    // and the view gets refreshCar(null).
                    selectedCar = data.firstOrNull()
                    allCars = data
                    handleSelectedCar()
                }

                override fun opErrorOccurred(opError: OpError) {
                    // TODO: add error handling.
                }
            }
        )
    }

    private fun handleSelectedCar() {
        CLog.i(TAG, "handleSelectedCar", "enter")
        view?.refreshCar(selectedCar)
    }

    private fun refreshSubscription() {
        selectedSubscription?.let { subscription ->
            view?.refreshSubscription(subscription = subscription, autoRenew = autoRenew)
            // This return exits refreshSubscription itself, so the default below is used only when
            // no subscription was chosen earlier.
            return
        }

        parkingLot.subscriptions.firstOrNull()?.let { subscription ->
            handleSelectedSubscription(subscription)
        }
    }

    private fun handleSelectedSubscription(subscription: ParkingLotSubscription) {
        selectedSubscription = subscription
        // Example: enableAutoRenewal true with autoRenew null gives false, and an earlier true
        // stays true; enableAutoRenewal false gives null, clearing any earlier choice.
        val autoRenew = if (subscription.enableAutoRenewal) {
            autoRenew ?: false
        } else {
            null
        }
        this.autoRenew = autoRenew

        view?.refreshSubscription(subscription, autoRenew)
    }

    companion object {
        @Deprecated("")
        private const val TAG = "ParkingLotSubscriptionPurchaseDetailsPresenter"
    }
}
