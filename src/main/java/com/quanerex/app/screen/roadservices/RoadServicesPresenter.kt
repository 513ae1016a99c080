package com.quanerex.app.screen.roadservices

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.manager.RoadServicesManager
import com.melveno.shared.status.manager.AppManager

/**
 * Picks the first road-services screen: the upsell when the account lacks the service (or towing,
 * when towing was asked for), the given car's management, or the cars list.
 */
class RoadServicesPresenter(
    private val roadServicesManager: RoadServicesManager,
    private val appManager: AppManager
) : RoadServicesContract.Presenter() {

    companion object {
        private const val TAG = "RoadServicesPresenter"
    }

    private var carNumber: String? = null
    private var initialScreen: RoadServicesInitialScreen? = null

    override fun carProvided(car: String?) {
        carNumber = car
    }

    override fun initialScreenProvided(screen: RoadServicesInitialScreen) {
        initialScreen = screen
    }

    override fun viewCreated(view: RoadServicesContract.View) {
        super.viewCreated(view)
        startFlow()
    }

    private fun startFlow() {
        CLog.i(TAG, "startFlow", "initialScreen - $initialScreen, car - $carNumber")
        when {
            // Towing comes with the SOS service types only.
            initialScreen == RoadServicesInitialScreen.TOWING_SERVICE_UPSELL &&
                    !roadServicesManager.getRoadServiceTypeForCurrentAccount().isSosService() ->
                view?.showUpsell(AppScreen.UPSELL_TOWING.value)
            !roadServicesManager.hasRoadServices() ->
                view?.showUpsell(AppScreen.UPSELL_PREMIUM_RESCUE.value)
            else -> carNumber?.let { showCar(it) } ?: view?.showCarsScreen()
        }
    }

    /**
     * Opens the car's management when the account has it, else the cars list.
     */
    private fun showCar(carNumber: String) {
        view?.showContentLoading()
        roadServicesManager.getCars(false, object : AsyncOperationListener<List<RoadServicesCar>> {
            override fun onSuccess(data: List<RoadServicesCar>) {
                view?.hideContentLoading()
                val car = data.firstOrNull { it.car.id == carNumber }
                if (car != null) {
                    view?.showVehicleManagement(car)
                } else {
                    view?.showCarsScreen()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideContentLoading()
                view?.showCarsScreen()
            }
        })
    }

    override fun upsellSucceeded() {
        CLog.i(TAG, "upsellSucceeded", "enter")
        // The account's services changed with the purchase, so they are read again first.
        view?.showContentLoading()
        appManager.checkStatus(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideContentLoading()
                view?.showCarsScreen()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideContentLoading()
                view?.showCarsScreen()
            }
        })
    }

    override fun upsellCancelled() {
        CLog.i(TAG, "upsellCancelled", "enter")
        view?.invokeExit()
    }

    override fun addCarFinished() {
        CLog.i(TAG, "addCarFinished", "enter")
        // A new list screen loads the cars again, with the added car.
        view?.showCarsScreen()
    }
}
