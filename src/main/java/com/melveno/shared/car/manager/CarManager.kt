/*
 * Declares the operations an implementation must offer on a user's cars: listing, adding,
 * updating, deleting and id lookup, plus per-car services, images, Bluetooth device, parking-lot
 * messages and a confirmation message. Callback methods report through AsyncOperationListener, or
 * EmptyOperation when no value comes back.
 */
package com.melveno.shared.car.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.media.SaveImageProps

import com.melveno.shared.car.Car
import com.melveno.shared.car.CarParkingLotStatus
import com.melveno.shared.car.CarServices

/**
 * Contract for car operations. Most results arrive through listeners, but getCarById,
 * getCarByIdAndCustomerId and getDefaultCar answer synchronously.
 */
interface CarManager {
    fun getCars(useCache: Boolean, listener: AsyncOperationListener<List<Car>>)

    fun addNewCar(newCar: Car, listener: AsyncOperationListener<Car>)

    /**
     * This overload takes only an id string instead of a full Car; like the other overload, it
     * reports a Car to the listener.
     */
    fun addNewCar(carId: String, listener: AsyncOperationListener<Car>)

    fun updateCar(car: Car, listener: EmptyOperation)

    fun getCarById(carId: String): Car?

    fun getCarByIdAndCustomerId(carId: String, customerId: Long): Car?

    fun getCarServices(carId: String, listener: AsyncOperationListener<CarServices>)

    fun deleteCar(carId: String, listener: EmptyOperation)

    fun setDefault(defaultCar: Car)

    fun getTemporaryCar(): Car?

    fun setTemporaryCar(car: Car?)

    fun getDefaultCar(): Car?

    fun saveCarImage(carId: String, props: SaveImageProps, listener: AsyncOperationListener<Car>)

    /**
     * The device parameter is nullable, and this method returns nothing and takes no listener.
     */
    fun updateCarBluetooth(carId: String, btDevice: BTDevice?)

    /**
     * The last parking car is read and written as a nullable String, not as a Car.
     */
    fun getLastParkingCar(): String?

    fun setLastParkingCar(car: String?)

    fun setCacheDirty()

    fun getCarConfirmationMessage(listener: AsyncOperationListener<String?>)

    /**
     * The listener receives a CarParkingLotStatus for the car whose message was enabled or
     * disabled.
     */
    fun enableParkingLotMessageForCar(carId: String, enable: Boolean, listener: AsyncOperationListener<CarParkingLotStatus>)
}
