/*
 * Keeps each customer's car list in memory, keyed by customer id, and on disk through Storage, and
 * calls QuanerexApi to read or change cars on the server. Each remote call passes an
 * ApiCallbackAdapter whose onSuccess hands the response to a matching handleSuccessful* method.
 * That method acts on status 200 by updating the cache through refreshCarsInMemoryAndDisk and then
 * notifying the listener; any other status becomes an OpError from the response. getCars chooses
 * between memory, disk and server using the preferCache flag and two timestamps. The default-car
 * map and the temporary car live only in this instance, and most methods read
 * accountProvider.account, so they expect a logged-in account.
 */
package com.melveno.shared.car.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.CarDTO
import air.com.cellogroup.common.server.response.AddCarResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.CarListResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.storage.storagemanager.StorageManager

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.CarParkingLotStatus
import com.melveno.shared.car.CarService
import com.melveno.shared.car.CarServices
import com.melveno.shared.roadservices.RoadServicesType
import com.melveno.shared.server.enableParkingLotMessage
import com.melveno.shared.server.getILCarServices
import com.melveno.shared.server.response.CarServicesResponse
import com.melveno.shared.server.response.EnableParkingLotMessageResponse
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

import java.util.Locale

class CarManagerImpl(
    private val api: QuanerexApi,
    private val accountProvider: AccountProvider,
    private val storage: Storage,
    private val appManager: AppManager
) : CarManager {

    /**
     * A missing key means the list is not loaded in memory yet. Stored lists are the sorted
     * ArrayLists made by refreshCarsInMemoryAndDisk. updateCar, updateCarBluetooth and
     * saveCarImage change these lists in place, so anyone holding a returned list sees the
     * changes.
     */
    private var allCars = hashMapOf<Long, ArrayList<Car>>()
    /**
     * Maps a customer id to the id of that customer's chosen car. It is held only in memory here,
     * so it is empty again for a new instance.
     */
    private var defaultCar = HashMap<Long, String>()
    /**
     * A single slot, not kept per customer; getTemporaryCar hides it from Business accounts.
     */
    private var temporaryCar: Car? = null

    /**
     * Order of checks: a logged-out user gets an empty list without the account being read. With
     * preferCache, a memory or disk hit answers at once. Otherwise the cache is used only when the
     * server has not changed since the last fetch; in every other case the list is fetched.
     */
    override fun getCars(preferCache: Boolean, listener: AsyncOperationListener<List<Car>>) {
        if (!accountProvider.isUserLoggedIn) {
            listener.onSuccess(emptyList())
            return
        }

        val account = accountProvider.account
        if (preferCache) {
            val cars = getCachedCars(account.customerId)
            if (cars != null) {
                listener.onSuccess(cars)
                return
            }
        }

        val carsLastUpdated = storage.getCarsLastUpdated(account.customerId)
        val carsUpdate = appManager.getCarsUpdate()
        // Example: carsUpdate 1000 and carsLastUpdated 2000 gives 1000 < 2000, so the cache is
        // used. If carsUpdate is null, equal to, or later than the local stamp, or if nothing is
        // cached, control falls through to the network call.
        if (carsUpdate != null && carsUpdate < carsLastUpdated) {
            val cars = getCachedCars(account.customerId)
            if (cars != null) {
                CLog.i(TAG, "getCars", "Using cars from cache for customer ${account.customerId} - no new data in server")
                listener.onSuccess(cars)
                return
            }
        }

        CLog.i(TAG, "getCars", "going to fetch cars from remote server")
        val token = account.token
        // Only onSuccess is overridden here; the adapter receives the same listener.
        api.getCars(token, object : ApiCallbackAdapter<CarListResponse>(listener) {
            override fun onSuccess(response: CarListResponse) {
                CLog.i(TAG, "getCars::onSuccess", "enter")
                handleSuccessfulGetCars(response, listener)
            }
        })
    }

    /**
     * Memory is checked before disk, and a disk hit is put into allCars so that the next lookup is
     * served from memory. A memory hit returns the cached list itself, not a copy.
     */
    private fun getCachedCars(customerId: Long): List<Car>? {
        val carsInMemory = allCars[customerId]
        carsInMemory?.let {
            CLog.i(TAG, "getCachedCars", "Using cars from memory for customer - $customerId")
            return it
        }

        val carInDisk = storage.getCars(customerId)
        carInDisk?.let {
            CLog.i(TAG, "getCachedCars", "Using cars from disk for customer - $customerId")
            allCars[customerId] = it
            return carInDisk
        }
        return null
    }

    /**
     * Builds a fresh list from the server DTOs. Null entries, and DTOs for which Car.fromDTO gives
     * null, are dropped. The list is then cached and timestamped, and the listener gets a copy in
     * server order, while the cache holds it sorted by rowNumber.
     */
    internal fun handleSuccessfulGetCars(response: CarListResponse, listener: AsyncOperationListener<List<Car>>) {
        CLog.i(TAG, "handleSuccessfulGetCars", "Status = ${response.status}")
        when (response.status) {
            200 -> {
                val customerId = accountProvider.account.customerId
                // Reads memory only. After setCacheDirty, or before any load, this is null and no
                // Bluetooth device or nickname is carried over to the new cars.
                val oldCarsWithBluetoothDevices = getCarsInternal()

                val cars = ArrayList<Car>()
                response.cars?.filterNotNull()?.forEach { carDTO ->
                    val car = Car.fromDTO(carDTO)
                    car?.let {
                        // The path depends only on the customer id, so every car gets the same
                        // value.
                        it.relativeImagePath = getRelativeImagePath()
                        oldCarsWithBluetoothDevices?.forEach { oldCar ->
                            if (oldCar.id == it.id) {
                                //There are "car" objects identified by car Id which were with Bluetooth device assigned.
                                //Now we are passing this Bluetooth device to appropriate car
                                if (it.nickName.isNullOrEmpty()) {
                                    it.nickName = oldCar.nickName
                                }
                                // The device is copied from the cached car with the same id even
                                // when it is null. This keeps a locally paired device across a
                                // server refresh.
                                it.btDevice = oldCar.btDevice
                            }
                        }
                        // An empty nickname becomes null, so a stored nickname is either non-empty
                        // or null.
                        if (it.nickName.isNullOrEmpty()) {
                            it.nickName = null
                        }
                        cars.add(it)
                    }
                }
                refreshCarsInMemoryAndDisk(customerId, cars)
                // The stamp is written after the cache is saved; getCars compares it with
                // appManager.getCarsUpdate().
                storage.setCarsLastUpdated(System.currentTimeMillis(), customerId)
                listener.onSuccess(ArrayList(cars))
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Sends only the id; the other overload also sends the car's nickname. Both go through
     * addNewCarInternal.
     */
    override fun addNewCar(id: String, listener: AsyncOperationListener<Car>) {
        CLog.i(TAG, "addNewCar", "id - $id")
        val carDTO = CarDTO(id)
        addNewCarInternal(carDTO, listener)
    }

    override fun addNewCar(car: Car, listener: AsyncOperationListener<Car>) {
        val carDTO = CarDTO(car.id, nickName = car.nickName)
        addNewCarInternal(carDTO, listener)
    }

    private fun addNewCarInternal(carDTO: CarDTO, listener: AsyncOperationListener<Car>) {
        api.addCar(accountProvider.account.token, carDTO, object : ApiCallbackAdapter<AddCarResponse>(listener) {
            override fun onSuccess(response: AddCarResponse) {
                CLog.i(TAG, "addNewCar::onSuccess", "enter")
                handleSuccessfulAddCar(response, listener, carDTO)
            }
        })
    }

    /**
     * Builds the car from the id and nickname that were sent, plus the rowNumber the server
     * returned. It is appended to a copy of the cached list, loading from disk when memory is
     * empty, and the list is re-sorted. Example: cached rows 1 and 3 plus a new row 2 are stored
     * in the order 1, 2, 3.
     */
    internal fun handleSuccessfulAddCar(
        response: AddCarResponse,
        listener: AsyncOperationListener<Car>,
        carDTO: CarDTO
    ) {
        when (response.status) {
            200 -> {
                val id = carDTO.id ?: return
                val carNickName = carDTO.nickName
                val car = Car(id, response.rowNumber, carNickName)
                val customerId = accountProvider.account.customerId
                val cars = ArrayList(getCachedCars(customerId) ?: emptyList())
                cars.add(car)
                CLog.i(TAG, "handleSuccessfulAddCar", "Adding new car - ${car.id} with row number - ${response.rowNumber}")
                refreshCarsInMemoryAndDisk(customerId, cars)
                listener.onSuccess(car)
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * The cache changes only after the server answers with 200, inside handleSuccessfulUpdateCar.
     */
    override fun updateCar(newCar: Car, listener: EmptyOperation) {
        CLog.i(TAG, "updateCar", "new car - $newCar")
        val carDTO = newCar.toDTO()
        api.updateCar(accountProvider.account.token, newCar.id, carDTO, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "updateCar:onSuccess", "enter")
                handleSuccessfulUpdateCar(response, listener, newCar)
            }
        })
    }

    /**
     * Replaces the first car with a matching id in the in-memory list. With no cached list it
     * reports success without touching the cache. An unknown id leaves the list unchanged, but it
     * is still saved again.
     */
    internal fun handleSuccessfulUpdateCar(response: BaseResponse, listener: EmptyOperation, car: Car) {
        CLog.i(TAG, "handleSuccessfulUpdateCar", "enter")
        when (response.status) {
            200 -> {
                val customerId = accountProvider.account.customerId
                val cars = allCars[customerId] ?: run {
                    listener.onSuccess(Unit)
                    return
                }
                for (index in cars.indices) {
                    if (cars[index].id == car.id) {
                        CLog.i(TAG, "handleSuccessfulUpdateCar", "refreshing $car in car list")
                        cars[index] = car
                        break
                    }
                }
                refreshCarsInMemoryAndDisk(customerId, cars)
                listener.onSuccess(Unit)
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun deleteCar(id: String, listener: EmptyOperation) {
        CLog.i(TAG, "deleteCar", "car - $id")
        val token = accountProvider.account.token
        api.deleteCar(token, id, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "deleteCar:onSuccess", "enter")
                handleSuccessfulDeleteCar(response, listener, id)
            }
        })
    }

    /**
     * Filtering builds a new list, and the size comparison only decides whether to log. The list
     * is saved again even when no car matched.
     */
    internal fun handleSuccessfulDeleteCar(response: BaseResponse, listener: EmptyOperation, carId: String) {
        when (response.status) {
            200 -> {
                val customerId = accountProvider.account.customerId
                val carsList = allCars[customerId] ?: run {
                    listener.onSuccess(Unit)
                    return
                }
                val cars = carsList.filter { it.id != carId }
                if (carsList.size != cars.size) {
                    CLog.i(TAG, "handleSuccessfulDeleteCar", "Deleted car - $carId from list")
                }
                refreshCarsInMemoryAndDisk(customerId, cars)
                listener.onSuccess(Unit)
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Local change plus a server update whose result is not reported to the caller. With no cached
     * list it returns before contacting the server. Otherwise the server is told the name even if
     * carId matched no cached car.
     */
    override fun updateCarBluetooth(carId: String, bt: BTDevice?) {
        CLog.i(TAG, "updateCarBluetooth", "carId - $carId. Bt - $bt")
        val customerId = accountProvider.account.customerId
        val cars = allCars[customerId] ?: return

        for (index in cars.indices) {
            if (cars[index].id == carId) {
                CLog.i(TAG, "updateCarBluetooth", "refreshing bt [$bt] for car $carId")
                cars[index].btDevice = bt
                break
            }
        }
        // A null device sends an empty name to the server.
        val btName = bt?.name ?: ""
        refreshServerWithBluetoothName(carId, btName)
        refreshCarsInMemoryAndDisk(customerId, cars)
    }

    /**
     * The result is only logged; failures are neither retried nor passed on. The name goes in the
     * DTO's second constructor argument, and every other argument is null.
     */
    private fun refreshServerWithBluetoothName(carId: String, btName: String) {
        CLog.i(TAG, "refreshServerWithBluetoothName", "car id - $carId, btName - $btName")
        val token = accountProvider.account.token
        val carDTO = CarDTO(null, btName, null, null, null, null, null)
        api.updateCar(token, carId, carDTO, object : ApiCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "refreshServerWithBluetoothName", "onSuccess")
            }
            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "refreshServerWithBluetoothName", "error")
            }
        })
    }

    override fun getCarServices(carId: String, listener: AsyncOperationListener<CarServices>) {
        CLog.i(TAG, "getCarServices", "carId - $carId")
        api.getILCarServices(accountProvider.account.token, carId, object : ApiCallbackAdapter<CarServicesResponse>(listener) {
            override fun onSuccess(response: CarServicesResponse) {
                CLog.i(TAG, "getCarServices:onSuccess", "enter")
                handleSuccessfulGetCarServices(response, listener)
            }
        })
    }

    /**
     * Each optional part is converted only when present. A missing or unrecognized
     * roadServicesType falls back to NONE.
     */
    internal fun handleSuccessfulGetCarServices(
        response: CarServicesResponse,
        listener: AsyncOperationListener<CarServices>
    ) {
        when (response.status) {
            200 -> {
                val parkingLotStatus = response.parkingLotStatus?.let { CarParkingLotStatus.fromDTO(it) }
                val carWashService = response.carWashService?.let { CarService.fromDTO(it) }
                val flatTireService = response.flatTireService?.let { CarService.fromDTO(it) }
                val roadServicesType = response.roadServicesType?.let {
                    RoadServicesType.fromRawValue(it) ?: RoadServicesType.NONE
                } ?: RoadServicesType.NONE

                val carServices = CarServices(
                    carWashService = carWashService,
                    flatTireService = flatTireService,
                    parkingLotStatus = parkingLotStatus,
                    roadServicesType = roadServicesType
                )
                listener.onSuccess(carServices)
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun enableParkingLotMessageForCar(
        carId: String,
        enable: Boolean,
        listener: AsyncOperationListener<CarParkingLotStatus>
    ) {
        CLog.i(TAG, "enableParkingLotMessageForCar", "carId - $carId")
        // The server receives the flag as 1 or 0, not as a boolean.
        val flag = if (enable) 1 else 0
        api.enableParkingLotMessage(accountProvider.account.token, carId, flag, object : ApiCallbackAdapter<EnableParkingLotMessageResponse>(listener) {
            override fun onSuccess(response: EnableParkingLotMessageResponse) {
                CLog.i(TAG, "enableParkingLotMessageForCar:onSuccess", "enter")
                handleSuccessfulEnableParkingLotMessage(response, listener)
            }
        })
    }

    internal fun handleSuccessfulEnableParkingLotMessage(
        response: EnableParkingLotMessageResponse,
        listener: AsyncOperationListener<CarParkingLotStatus>
    ) {
        when (response.status) {
            200 -> {
                // A 200 response without a parking-lot status is reported as a general error, not
                // as success.
                val carParkingLotStatus = response.parkingLotStatus?.let { CarParkingLotStatus.fromDTO(it) }
                if (carParkingLotStatus != null) {
                    listener.onSuccess(carParkingLotStatus)
                } else {
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * All cache writes pass through here except the direct disk write in saveCarImage. Memory and
     * disk receive the same new sorted list. sortedBy is stable, so cars with equal rowNumbers
     * keep their relative order.
     */
    private fun refreshCarsInMemoryAndDisk(customerId: Long, cars: List<Car>) {
        CLog.i(TAG, "refreshCarsInMemoryAndDisk", "Saving back ${cars.size} cars to memory and disk")
        val sortedCars = cars.sortedBy { it.rowNumber }
        val sortedCarList = ArrayList(sortedCars)
        allCars[customerId] = sortedCarList
        storage.setCars(customerId, sortedCarList)
    }

    /**
     * Memory only; no disk fallback.
     */
    private fun getCarsInternal(): ArrayList<Car>? {
        return allCars[accountProvider.account.customerId]
    }

    /**
     * The chosen id counts only while that car is still in the cached list. Otherwise the first
     * cached car, which has the lowest rowNumber, is returned, or null when nothing is cached.
     */
    override fun getDefaultCar(): Car? {
        val customerId = accountProvider.account.customerId
        val carId = defaultCar[customerId]
        if (carId != null) {
            val car = getCarById(carId)
            if (car != null) {
                return car
            }
        }
        return allCars[customerId]?.firstOrNull()
    }

    /**
     * The temporary car cannot become the default. For Business accounts getTemporaryCar is null,
     * so this guard never applies to them.
     */
    override fun setDefault(car: Car) {
        val tempCar = getTemporaryCar()
        tempCar?.let {
            if (car.id == it.id) {
                CLog.i(TAG, "setDefault", "preventing default car due to temp car")
                return
            }
        }
        CLog.i(TAG, "setDefault", "Car - $car")
        val customerId = accountProvider.account.customerId
        defaultCar[customerId] = car.id
    }

    /**
     * Searches only the in-memory list of the current customer.
     */
    override fun getCarById(id: String): Car? {
        val customerId = accountProvider.account.customerId
        allCars[customerId]?.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * For another customer, getCachedCars may load that customer's list from disk and leave it in
     * allCars as well.
     */
    override fun getCarByIdAndCustomerId(id: String, customerId: Long): Car? {
        if (accountProvider.account.customerId == customerId) {
            allCars[customerId]?.forEach {
                if (it.id == id) {
                    return it
                }
            }
        } else {
            getCachedCars(customerId)?.forEach {
                if (it.id == id) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Fails at once when the current customer has no list in memory. The image is stored under the
     * upper-cased id; Locale.ENGLISH keeps locale-specific case rules out of the file key.
     */
    override fun saveCarImage(carId: String, props: SaveImageProps, saveCarImageListener: AsyncOperationListener<Car>) {
        CLog.i(TAG, "saveCarImage", " car id - $carId")
        val customerId = accountProvider.account.customerId
        val cars = allCars[customerId] ?: run {
            CLog.i(TAG, "saveCarImage", "no cars in cache")
            saveCarImageListener.opErrorOccurred(OpError.generalError())
            return
        }
        storage.saveCarImage(customerId, carId.uppercase(Locale.ENGLISH), props, object : StorageManager.SaveImageListener {
            override fun imageSaved() {
                CLog.i(TAG, "saveCarImage::imageSaved", "enter")
                // Uses the list captured when the call started. The image path is set on the
                // matching car, and the list is written straight to disk without re-sorting.
                for (car in cars) {
                    if (car.id == carId) {
                        car.relativeImagePath = getRelativeImagePath()
                        storage.setCars(customerId, cars)
                        saveCarImageListener.onSuccess(car)
                    }
                }
            }

            override fun imageSavingFailed() {
                CLog.i(TAG, "saveCarImage::imageSavingFailed", "enter")
                saveCarImageListener.opErrorOccurred(OpError.generalError())
            }
        })
    }

    override fun setLastParkingCar(car: String?) {
        // Stored per customer in Storage, not in this instance's memory.
        storage.setLasParkingCar(car, accountProvider.account.customerId)
    }

    override fun getLastParkingCar(): String? {
        return storage.getLasParkingCar(accountProvider.account.customerId)
    }

    /**
     * Clears memory only. The disk copy stays, so the next getCachedCars reloads it; the
     * default-car map and the temporary car are kept.
     */
    override fun setCacheDirty() {
        CLog.i(TAG, "clearCache", "enter")
        allCars.clear()
    }

    override fun getCarConfirmationMessage(listener: AsyncOperationListener<String?>) {
        CLog.i(TAG, "getCarConfirmationMessage", "enter")
        api.getCarConfirmationMessage(accountProvider.account.token, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "getCarConfirmationMessage", "")
                // Forwards the response message as is, which may be null.
                listener.onSuccess(response.message)
            }
        })
    }

    private fun getRelativeImagePath(): String? {
        return storage.getCarImagePath(accountProvider.account.customerId)
    }

    /**
     * Business accounts always get null here, whatever is stored.
     */
    override fun getTemporaryCar(): Car? {
        return if (accountProvider.account.type == Account.AccountType.Business) {
            null
        } else temporaryCar
    }

    /**
     * Ignored when temporary cars are not supported; a null car clears the slot.
     */
    override fun setTemporaryCar(car: Car?) {
        if (appManager.isTempCarSupported()) {
            CLog.i(TAG, "setTemporaryCar", "Setting new temp car - $car")
            temporaryCar = car
        }
    }

    companion object {
        private const val TAG = "CarManagerImpl"
    }
}
