/*
 * Builds the rows for the car list screen from the car manager's cars, plus an optional temporary
 * car, and hands them to the view along with flags that enable configure, edit and add-temp-car
 * actions. viewCreated starts the first load, and removing the temporary car starts another. The
 * selected id is only stored when provided and is read when a load finishes, so it affects the
 * next list shown. Each row's parking mark comes from the parking session manager's set of cars
 * with open on-street sessions.
 */
package com.quanerex.app.screen.main.cars

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager

class MainCarsPresenter(
    private val carManager: CarManager,
    private val parkingSessionManager: ParkingSessionManager,
    private val accountManager: AccountManager,
    private val appManager: AppManager
) : MainCarsContract.Presenter() {

    companion object {
        private const val TAG = "MainCarsPresenter"
    }

    /**
     * Compared with each car's id while rows are built; null leaves every row unselected.
     */
    private var selectedCar: String? = null

    override fun viewCreated(view: MainCarsContract.View) {
        super.viewCreated(view)

        loadCars()
    }

    override fun selectedCarProvided(selectedCar: String) {
        this.selectedCar = selectedCar
    }

    /**
     * Replaces any existing temporary car with one holding only this id and passes it straight to
     * the view; the list is not reloaded here.
     */
    override fun tempCarCreated(id: String) {
        val newTempCar = Car(id)
        carManager.setTemporaryCar(newTempCar)
        getView()?.invokeTempCarSelected(newTempCar)
    }

    override fun editCarSelected(car: Car) {
        // A car whose id equals the temporary car's id gets a delete confirmation instead of the
        // edit screen.
        if (car.id == carManager.getTemporaryCar()?.id) {
            getView()?.showDeleteTempCarConfirmation(car)
        } else {
            getView()?.invokeCarEdit(car)
        }
    }

    override fun removeTempCarConfirmed() {
        // Clearing the temporary car and reloading drops its row and lets canAddTempCar become
        // true again if the app supports temporary cars.
        carManager.setTemporaryCar(null)
        loadCars()
    }

    private fun loadCars() {
        CLog.i(TAG, "loadCars", "enter")

        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "loadCars::getCarListSucceeded", "enter")

                val cars: MutableList<MainCarsViewModel> = ArrayList()
                val tempCar = carManager.getTemporaryCar()

                for (carItem in data) {
                    cars.add(
                        MainCarsViewModel(
                            carItem,
                            parkingSessionManager.getOpenOnStreetSessionsCars().contains(carItem.id),
                            carItem.id == selectedCar,
                            false
                        )
                    )
                }

                // The temporary car is appended after the regular cars, so it is always the last
                // row, and it is the only row marked isTemp.
                tempCar?.let {
                    cars.add(
                        MainCarsViewModel(
                            it,
                            parkingSessionManager.getOpenOnStreetSessionsCars().contains(it.id),
                            it.id == selectedCar,
                            true
                        )
                    )
                }

                val accountType = accountManager.getCurrentAccount().type

                // The thresholds count only the cars from the manager, not the temporary one. For
                // example, 10 cars on a Business account give canConfigure and canEdit true, while
                // 5 cars give canEdit false.
                val canConfigure = data.size >= 10 && accountType == Account.AccountType.Business
                val canEdit = data.size > 5
                // Adding is offered only while no temporary car exists, so there is at most one.
                val canAddTempCar = appManager.isTempCarSupported() && tempCar == null

                // The second argument is true only for Private accounts.
                getView()?.showCars(
                    cars,
                    accountType == Account.AccountType.Private,
                    canConfigure,
                    canEdit,
                    canAddTempCar
                )
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadCars::getCarListFailed", "enter")

                // On failure the view gets only the error, and no rows are pushed.
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
