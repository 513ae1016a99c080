/*
 * Declares the car wash operations: fetching stations, the vehicle list and a month's
 * transactions, and changing a vehicle's type or removing it by car number. Fetches and changes
 * report through listeners. getStationById and getCarWashVehicleStatus return directly, and their
 * nullable results allow for no match. Vehicle types are passed as CarWashVehicleType rather than
 * raw integers.
 */
package com.melveno.shared.carwash.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import com.melveno.shared.carwash.CarWashStation
import com.melveno.shared.carwash.CarWashTransaction
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.carwash.CarWashVehicleType

interface CarWashManager {
    /**
     * Results arrive through the listener.
     */
    fun getStations(listener: AsyncOperationListener<List<CarWashStation>>)
    fun getStationById(id: Long): CarWashStation?
    fun getCars(foreRefresh: Boolean, listener: AsyncOperationListener<List<CarWashVehicle>>)
    fun updateCar(
        carNumber: String,
        vehicleType: CarWashVehicleType,
        listener: EmptyOperation
    )

    fun removeCar(carNumber: String, listener: EmptyOperation)
    fun getTransactions(
        month: Int,
        year: Int,
        listener: AsyncOperationListener<List<CarWashTransaction>>
    )

    fun getCarWashVehicleStatus(carNumber: String): CarWashVehicleStatus?
}
