/*
 * Validates a dash-free car number in three steps, stopping at the first failure. It checks length
 * against the configured digit bounds, then a clash with the temporary car, then a clash with any
 * car in the asynchronously loaded list. Only input passing all three reaches newCarPrepared.
 */
package com.quanerex.app.common.cars

import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.configuration.AppConfigurationHelper

class PrepareNewCarPresenter(private val carManager: CarManager) : PrepareNewCarContract.Presenter() {

    override fun handleCarInput(input: String) {
        if (input.length < AppConfigurationHelper.getCarPlateNumberMinDigitCount()
            || input.length > AppConfigurationHelper.getCarPlateNumberMaxDigitCount()) {
            view?.showInvalidCarNumberError()
            return
        }

        val tempCar = carManager.getTemporaryCar()
        if (tempCar != null && tempCar.id == input) {
            view?.showCarAlreadyExists()
            return
        }

        carManager.getCars(true, object : AsyncOperationAdapter<List<Car>>(null, false) {
            override fun onSuccess(data: List<Car>) {
                data.find { it.id == input } ?.let {
                    view?.showCarAlreadyExists()
                    // This return leaves onSuccess itself, so a duplicate never reaches
                    // newCarPrepared.
                    return
                }

                view?.newCarPrepared(input)
            }
        })
    }
}
