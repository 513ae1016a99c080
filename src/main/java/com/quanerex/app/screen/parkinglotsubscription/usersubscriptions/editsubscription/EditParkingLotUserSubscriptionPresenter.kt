/*
 * Holds one user subscription and turns each edit on the screen into a server call through the
 * subscription manager; the car list comes from the car manager. subscriptionProvided must run
 * before viewCreated, which draws the subscription. Actions that need the subscription return
 * quietly while it is null. Each server call shows the loading indicator first and hides it in
 * both the success and the error callback. Car changes and cancellation take two steps: the
 * request step fetches what the user must see or confirm, and the view answers with the matching
 * confirm call.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkinglot.subscription.CancelParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

/**
 * Edits one of the user's lot subscriptions: auto-renewal, its cars, cancellation and invoice.
 * Every server answer carries the updated subscription, which replaces the one shown.
 */
class EditParkingLotUserSubscriptionPresenter(
    private val parkingLotSubscriptionManager: ParkingLotSubscriptionManager,
    private val carManager: CarManager
) : EditParkingLotUserSubscriptionContract.Presenter() {

    companion object {
        private const val TAG = "EditParkingLotUserSubscriptionPresenter"
    }

    /**
     * Replaced after each successful change, so later checks such as the last-car rule and the
     * available-car filter use the server's latest copy.
     */
    private var subscription: ParkingLotUserSubscription? = null

    override fun subscriptionProvided(subscription: ParkingLotUserSubscription) {
        this.subscription = subscription
    }

    override fun viewCreated(view: EditParkingLotUserSubscriptionContract.View) {
        super.viewCreated(view)
        // Draws nothing if the subscription has not been provided yet.
        subscription?.let { view.showSubscriptionUI(it) }
    }

    override fun changeAutoRenewalSelected(autoRenew: Boolean) {
        val subscription = subscription ?: return
        CLog.i(TAG, "changeAutoRenewalSelected", "autoRenew - $autoRenew")
        view?.showLoading()
        parkingLotSubscriptionManager.changeAutoRenewal(subscription.id, autoRenew, object : AsyncOperationListener<ParkingLotUserSubscription> {
            override fun onSuccess(data: ParkingLotUserSubscription) {
                view?.hideLoading()
                // Stores the new copy without calling showSubscriptionUI, unlike the other
                // changes.
                this@EditParkingLotUserSubscriptionPresenter.subscription = data
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                // The view flips the switch back.
                view?.changeAutoRenewFailed(opError.message)
            }
        })
    }

    override fun editCarRequested(car: Car) {
        CLog.i(TAG, "editCarRequested", "car - ${car.id}")
        // Needs no subscription here: showAvailableCars returns early when there is none, and
        // otherwise passes this car on as the one to replace.
        showAvailableCars(car)
    }

    override fun editCarConfirmed(car: Car, newCar: Car) {
        val subscription = subscription ?: return
        CLog.i(TAG, "editCarConfirmed", "car - ${car.id}, new car - ${newCar.id}")
        view?.showLoading()
        // Uses the shared listener, so a success replaces and redraws the subscription, just as
        // adding or deleting a car does.
        parkingLotSubscriptionManager.editSubscriptionCar(subscription.id, car.id, newCar.id, subscriptionUpdatedListener())
    }

    override fun addCarRequested() {
        CLog.i(TAG, "addCarRequested", "enter")
        showAvailableCars(null)
    }

    override fun addCarConfirmed(car: Car) {
        val subscription = subscription ?: return
        CLog.i(TAG, "addCarConfirmed", "car - ${car.id}")
        view?.showLoading()
        parkingLotSubscriptionManager.addSubscriptionCar(subscription.id, car.id, subscriptionUpdatedListener())
    }

    override fun deleteCar(car: Car) {
        val subscription = subscription ?: return
        CLog.i(TAG, "deleteCar", "car - ${car.id}")
        // A subscription keeps at least one car.
        if (subscription.cars.size <= 1) {
            // A subscription with one car or none stops here with no server call; e.g. with
            // cars.size 1 the car stays, and with 2 or more the delete goes ahead.
            view?.showCannotDeleteLastCar()
            return
        }
        view?.showLoading()
        parkingLotSubscriptionManager.deleteSubscriptionCar(subscription.id, car.id, subscriptionUpdatedListener())
    }

    override fun cancelSubscriptionRequested() {
        CLog.i(TAG, "cancelSubscriptionRequested", "enter")
        view?.showLoading()
        // Only fetches the confirmation text; nothing changes until the view calls
        // cancelSubscriptionConfirmed. This step needs no stored subscription.
        parkingLotSubscriptionManager.getCancelSubscriptionMessage(object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                view?.hideLoading()
                view?.showCancelSubscriptionConfirmation(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun cancelSubscriptionConfirmed() {
        val subscription = subscription ?: return
        CLog.i(TAG, "cancelSubscriptionConfirmed", "id - ${subscription.id}")
        view?.showLoading()
        parkingLotSubscriptionManager.cancelSubscription(subscription.id, object : AsyncOperationListener<CancelParkingLotSubscriptionResult> {
            override fun onSuccess(data: CancelParkingLotSubscriptionResult) {
                // Stored before the redraw so the screen and the field agree; the result also
                // carries a message that is shown after the redraw.
                this@EditParkingLotUserSubscriptionPresenter.subscription = data.subscription
                view?.hideLoading()
                view?.showSubscriptionUI(data.subscription)
                view?.showCancelSubscriptionSuccess(data.message)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun viewInvoiceSelected() {
        // Local only: shows the stored subscription's invoice, and does nothing when no
        // subscription was provided.
        subscription?.let { view?.showInvoice(it.invoice) }
    }

    /**
     * Offers the account's cars that the subscription does not hold yet; editedCar is the car
     * to replace, or null to add one.
     */
    private fun showAvailableCars(editedCar: Car?) {
        val subscription = subscription ?: return
        view?.showLoading()
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                view?.hideLoading()
                // Keeps the account cars whose id the subscription lacks, e.g. account cars 1, 2,
                // 3 with subscription cars [2] give [1, 3]. The subscription used is the one
                // captured when the request started.
                val available = data.filter { car -> subscription.cars.none { it.id == car.id } }
                view?.showCarList(available, editedCar)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Builds a new listener per call, shared by the three car changes: a success replaces the
     * stored subscription and redraws it.
     */
    private fun subscriptionUpdatedListener() = object : AsyncOperationListener<ParkingLotUserSubscription> {
        override fun onSuccess(data: ParkingLotUserSubscription) {
            subscription = data
            view?.hideLoading()
            view?.showSubscriptionUI(data)
        }

        override fun opErrorOccurred(opError: OpError) {
            view?.hideLoading()
            view?.showErrorMessage(opError)
        }
    }
}
