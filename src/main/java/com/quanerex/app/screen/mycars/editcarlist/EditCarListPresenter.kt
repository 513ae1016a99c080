/*
 * Drives the car list screen: loads cars through CarManager, picks the empty or populated state,
 * and runs the add-car flow. Adding goes addCarRequested, which checks the limit on a fresh list,
 * then the view's input sheet, then addCarIdProvided for a duplicate check and confirmation
 * message, then, if needed, addCarConfirmed, and finally addNewCar, which hands the created car to
 * view.invokeCarAdded. Editing is refused while the car has an open on-street parking session.
 * Every view call goes through view?., so results that arrive after the view is released are
 * dropped.
 */
package com.quanerex.app.screen.mycars.editcarlist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager

class EditCarListPresenter(
    private val carManager: CarManager,
    private val accountManager: AccountManager,
    private val parkingSessionManager: ParkingSessionManager
) : EditCarListContract.Presenter() {

    companion object {
        private const val TAG = "EditCarListPresenter"
    }

    override fun viewCreated(view: EditCarListContract.View) {
        super.viewCreated(view)

        // Only Private accounts may add cars; for any other type the fragment hides its add
        // entries.
        view.addCarAllowed(accountManager.currentAccount.type == Account.AccountType.Private)

        presentCars()
    }

    override fun addCarRequested() {
        CLog.i(TAG, "addCarRequested", "enter")

        view?.showLoading()

        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "addCarRequested::onSuccess", "enter")

                view?.hideLoading()

                // A limit of five: with 4 cars the add UI opens, while with 5 or more only the
                // limit message is shown.
                if (data.size >= 5) {
                    view?.showCarLimitMessage()
                } else {
                    view?.showAddCarUI()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "enter")

                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun addCarIdProvided(id: String) {
        CLog.i(TAG, "addCarIdProvided", "car - $id")
        prepareAddingCar(id)
    }

    override fun editCarRequested(car: Car) {
        CLog.i(TAG, "editCarRequested", "enter")
        // A car in an open on-street session cannot be edited; the profile is only shown when no
        // such session exists.
        if (isCarInActiveAndOpenOnStreetParkingSession(car.id)) {
            view?.showActiveParkingCarTryToEdit()
            return
        }
        view?.showCarProfile(car)
    }

    override fun addCarConfirmed(carId: String) {
        addNewCar(carId)
    }

    private fun presentCars() {
        view?.showLoading()

        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "getCarsSucceeded", "enter")

                view?.hideLoading()

                // An empty list shows the empty state, which may open the add sheet at once;
                // otherwise the empty state is hidden before the cars are drawn.
                if (data.isEmpty()) {
                    view?.showEmptyState()
                } else {
                    view?.hideEmptyState()
                    view?.showCars(data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "enter")

                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun prepareAddingCar(newCar: String) {
        // The duplicate check is synchronous and runs before any request, so a known id never
        // reaches getCarConfirmationMessage.
        if (carManager.getCarById(newCar) != null) {
            view?.showCarAlreadyExists()
            return
        }
        val asyncOperationListener =
            object : AsyncOperationAdapter<String?>(view) {
                override fun onSuccess(data: String?) {
                    CLog.i(TAG, "prepareAddingCar", "message - $data")

                    // A non-null message needs user confirmation through a dialog; a null message
                    // adds the car at once, and addNewCar shows loading again itself.
                    if (data != null) {
                        view?.hideLoading()

                        view?.showAddCarConfirmation(newCar, data)
                    } else {
                        addNewCar(newCar)
                    }
                }
            }

        carManager.getCarConfirmationMessage(asyncOperationListener)
    }

    /**
     * Reached from addCarConfirmed after the dialog or directly from prepareAddingCar when no
     * confirmation message exists.
     */
    fun addNewCar(id: String) {
        view?.showLoading()

        var asyncOperationListener =
            object : AsyncOperationAdapter<Car>(view) {
                override fun onSuccess(data: Car) {
                    CLog.i(TAG, "addNewCar::onSuccess", "updateCarsSucceeded")

                    view?.hideLoading()

                    // The fragment passes the new car on to the host activity's newCarAdded.
                    view?.invokeCarAdded(data)


                }
            }

        carManager.addNewCar(id, asyncOperationListener)
    }

    /**
     * The check is delegated entirely to ParkingSessionManager for the given car id.
     */
    private fun isCarInActiveAndOpenOnStreetParkingSession(carId: String): Boolean =
        parkingSessionManager.isOnStreetSessionOpenedForGivenCar(carId)
}
