/*
 * Caches car wash data in memory and fetches it from QuanerexApi using the current account's
 * token. Vehicle lists are cached per customer id: a fetch adds nicknames from CarManager and
 * appends account cars that have no car wash record, and a successful edit or delete then patches
 * the cached vehicle in place. The stations list is loaded from memory, then from disk, then
 * merged with the server's reply and written back to disk with a timestamp that becomes the next
 * request's last-update value. Transactions are never cached. Most methods call
 * getCurrentAccount() with !!, so they throw when no account is set.
 */
package com.melveno.shared.carwash.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.util.DateTimeUtils

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.carwash.CarWashStation
import com.melveno.shared.carwash.CarWashStationsSavedData
import com.melveno.shared.carwash.CarWashTransaction
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.carwash.CarWashVehicleType
import com.melveno.shared.server.getCarWashStations
import com.melveno.shared.server.getCarWashTransactions
import com.melveno.shared.server.getCarWashVehicles
import com.melveno.shared.server.joinCarWashService
import com.melveno.shared.server.carwash.GetCarWashStationsResponse
import com.melveno.shared.server.carwash.GetCarWashTransactionsResponse
import com.melveno.shared.server.carwash.GetCarWashVehiclesResponse
import com.melveno.shared.server.carwash.JoinCarWashServiceResponse
import com.melveno.shared.server.carwash.PostCarWashVehicleDTO
import com.melveno.shared.storage.Storage

/**
 * Keeps all state in plain HashMaps and a nullable list with no synchronization, so it relies on
 * callers and callbacks not touching it at the same time.
 */
class CarWashManagerImpl(
    private val api: QuanerexApi,
    private val accountManager: AccountManager,
    private val carManager: CarManager,
    private val storage: Storage
) : CarWashManager {

    /**
     * A null value means not loaded yet, which makes getStations go to disk and the server. Once
     * set, this list is returned from memory and never cleared here.
     */
    private var stations: ArrayList<CarWashStation>? = null

    // maps customerId to list of cars
    private val carWashVehicles = HashMap<Long, MutableList<CarWashVehicle>>()

    // maps car number to the vehicle type sent in the latest updateCar request
    private val requestedTypes = HashMap<String, CarWashVehicleType>()

    /**
     * With foreRefresh false, the cached list for the current customer is handed to the listener
     * as is, and that same list object is later changed by handleSuccessfulPostCarWashVehicle.
     * With true, or when nothing is cached, the server is queried and the handlers that follow
     * rebuild the cache.
     */
    override fun getCars(foreRefresh: Boolean, listener: AsyncOperationListener<List<CarWashVehicle>>) {
        CLog.i(TAG, "getCars", "forceRefresh - " + foreRefresh)
        if(!foreRefresh) {
            // return local data
            val customerId = accountManager.getCurrentAccount()!!.customerId
            val cars =  carWashVehicles[customerId]
            if(cars != null) {
                CLog.i(TAG, "getCars", "Getting cars from memory")
                listener.onSuccess(cars)
                return
            }
        }
        val token = accountManager.getCurrentAccount()!!.token
        api.getCarWashVehicles(token, object : ApiCallbackAdapter<GetCarWashVehiclesResponse>(listener) {
            override fun onSuccess(response: GetCarWashVehiclesResponse) {
                CLog.i(TAG, "getCars", "onSuccess")
                handleSuccessfulGetCars(listener, response)
            }
        })
    }

    /**
     * The server reply carries only a status, so the requested type is stored here and consumed by
     * handleSuccessfulPostCarWashVehicle to set the cached vehicle's type.
     */
    override fun updateCar(carNumber: String, vehicleType: CarWashVehicleType, listener: EmptyOperation) {
        CLog.i(TAG, "updateCar", "carNumber - " + carNumber + ". type - " + vehicleType)
        requestedTypes[carNumber] = vehicleType
        postCarWashVehicle(PostCarWashVehicleDTO(carNumber, PostCarWashVehicleDTO.EDIT, vehicleType.toRawValue()), listener)
    }

    /**
     * No requestedTypes entry is made, so on success the cached type is cleared only if the
     * returned status is NOT_REGISTERED or unknown; otherwise it is kept.
     */
    override fun removeCar(carNumber: String, listener: EmptyOperation) {
        CLog.i(TAG, "removeCar", "carNumber - " + carNumber + ".")
        postCarWashVehicle(PostCarWashVehicleDTO(carNumber, PostCarWashVehicleDTO.DELETE), listener)
    }

    /**
     * Not cached: every call goes to the server. Note the API call takes year before month.
     */
    override fun getTransactions(month: Int, year: Int, listener: AsyncOperationListener<List<CarWashTransaction>>) {
        CLog.i(TAG, "getTransactions", "year - " + year +". month - " + month)
        val token = accountManager.getCurrentAccount()!!.token
        api.getCarWashTransactions(year, month, token, object : ApiCallbackAdapter<GetCarWashTransactionsResponse>(listener) {
            override fun onSuccess(response: GetCarWashTransactionsResponse) {
                CLog.i(TAG, "getTransactions", "onSuccess")
                handleSuccessGetTransactions(listener, response)
            }
        })
    }

    /**
     * Lookup order is memory, then disk, then server. The server request is sent even when disk
     * data exists, with the disk timestamp as lastUpdate.
     */
    override fun getStations(listener: AsyncOperationListener<List<CarWashStation>>) {
        CLog.i(TAG, "getStations", "Enter")
        // check in memory
        val currentStations = stations
        if(currentStations != null) {
            // return local data
            CLog.i(TAG, "getStations", "Getting stations from memory")
            listener.onSuccess(currentStations)
            return
        }
        val token = accountManager.getCurrentAccount()!!.token
        // Disk data counts only when it holds at least one station. Otherwise, or when the date
        // conversion returns null, lastUpdate stays empty.
        val savedData = storage.getCarWashStationsData()
        var lastUpdate = ""
        if(savedData != null) {
            if(savedData.stations.isNotEmpty()) {
                // load from disk
                stations = savedData.stations
                val lastUpdateStr = DateTimeUtils.toRawDateTime(savedData.lastUpdate, "yyyy-MM-dd HH:mm:ss")
                if(lastUpdateStr != null) {
                    lastUpdate = lastUpdateStr
                }
                CLog.i(TAG, "getStations", "Loading " + savedData.stations.size + " stations from disk")
            }
        }
        api.getCarWashStations(token, lastUpdate, object : ApiCallbackAdapter<GetCarWashStationsResponse>(listener) {
            override fun onSuccess(response: GetCarWashStationsResponse) {
                CLog.i(TAG, "getStations", "onSuccess")
                handleSuccessGetStations(listener, response)
            }
        })
    }

    /**
     * Only searches the in-memory list and never triggers a load, so it returns null before
     * getStations has filled it, as well as when no id matches.
     */
    override fun getStationById(id: Long): CarWashStation? {
        CLog.i(TAG, "getStationById", "id: " + id)
        val currentStations = stations
        if(currentStations != null) {
            for(station in currentStations) {
                if(station.id == id) {
                    return station
                }
            }
        }
        return null
    }

    /**
     * Reads only the cached list for the current customer. It returns null when getCars has not
     * filled it or the car number is absent, and never fetches.
     */
    override fun getCarWashVehicleStatus(carNumber: String): CarWashVehicleStatus? {
        val customerId = accountManager.getCurrentAccount()!!.customerId
        val cars = carWashVehicles[customerId]
        if(cars != null) {
            for(car in cars) {
                if(car.carNumber == carNumber) {
                    return car.status
                }
            }
        }
        return null
    }


    //////// PRIVATES ////////

    private fun handleSuccessfulGetCars(listener: AsyncOperationListener<List<CarWashVehicle>>,
                                        response: GetCarWashVehiclesResponse) {
        // Only status 200 is treated as success. Null DTOs and those that CarWashVehicle.fromDTO
        // cannot convert are dropped. Nicknames are looked up with the car number as the account
        // car id, the same match used by isAccountCarInCarWashCarsList.
        CLog.i(TAG, "handleSuccessfulGetCars", "Status = " + response.status)
        when(response.status) {
            200 -> {
                // success
                val list: ArrayList<CarWashVehicle> = ArrayList()
                if(response.carList != null) {
                    for(carDTO in response.carList) {
                        if(carDTO != null) {
                            val car = CarWashVehicle.fromDTO(carDTO)
                            if(car != null) {
                                // get car name
                                val accountCar = carManager.getCarById(car.carNumber)
                                if(accountCar != null) {
                                    val nickname = accountCar.nickName
                                    if(nickname != null) {
                                        car.nickName = nickname
                                    }
                                }
                                list.add(car)
                            }
                        }
                    }
                }
                // The listener is not called here: appendNonCarWashAccountCars finishes the chain
                // through mergeAllCarsAndReturn.
                appendNonCarWashAccountCars(list, listener)
            }
            else -> {
                // fail
                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        }
    }

    /**
     * Adds each account car whose id matches no car wash carNumber as NOT_REGISTERED. For example,
     * car wash cars A, B and account cars B, C give A, B, C, with C marked NOT_REGISTERED. If
     * loading account cars fails, the car wash list alone is still returned as a success.
     */
    private fun appendNonCarWashAccountCars(carWashCars: MutableList<CarWashVehicle>,
                                            listener: AsyncOperationListener<List<CarWashVehicle>>) {
        CLog.i(TAG, "appendNonCarWashAccountCars", "enter")
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(accountCars: List<Car>) {
                for (accountCar in accountCars) {
                    if(!isAccountCarInCarWashCarsList(accountCar, carWashCars)) {
                        val newCarWashCar = CarWashVehicle(accountCar.id,
                            CarWashVehicleStatus.NOT_REGISTERED,
                            null,
                            null)
                        newCarWashCar.nickName = accountCar.nickName
                        carWashCars.add(newCarWashCar)
                    }
                }
                mergeAllCarsAndReturn(carWashCars, listener)
            }
            override fun opErrorOccurred(opError: OpError) {
                // return non-complete list
                mergeAllCarsAndReturn(carWashCars, listener)
            }
        })
    }

    /**
     * The customer id is read when this runs, after both requests, and the list replaces any
     * cached one for that id.
     */
    private fun mergeAllCarsAndReturn(carWashCars: MutableList<CarWashVehicle>,
                                      listener: AsyncOperationListener<List<CarWashVehicle>>) {
        // save to memory
        val customerId = accountManager.getCurrentAccount()!!.customerId
        carWashVehicles[customerId] = carWashCars

        // return
        listener.onSuccess(carWashCars)
    }

    /**
     * Linear scan, so the append step costs cars-in-account times cars-in-list comparisons.
     */
    private fun isAccountCarInCarWashCarsList(accountCar: Car, carWashCars: List<CarWashVehicle>) : Boolean {
        for(carWashCar in carWashCars) {
            if(carWashCar.carNumber == accountCar.id) {
                return true
            }
        }
        return false
    }

    /**
     * Edits and deletes both go through joinCarWashService, and dto.carNumber is used to find the
     * cached vehicle to patch.
     */
    private fun postCarWashVehicle(dto: PostCarWashVehicleDTO, listener: EmptyOperation) {
        val token = accountManager.getCurrentAccount()!!.token
        api.joinCarWashService(token, dto, object : ApiCallbackAdapter<JoinCarWashServiceResponse>(listener) {
            override fun onSuccess(response: JoinCarWashServiceResponse) {
                CLog.i(TAG, "postCarWashVehicle", "onSuccess")
                handleSuccessfulPostCarWashVehicle(dto.carNumber, listener, response)
            }
        })
    }

    private fun handleSuccessfulPostCarWashVehicle(carNumber: String,
                                                   listener: EmptyOperation,
                                                   response: JoinCarWashServiceResponse) {
        CLog.i(TAG, "handleSuccessfulPostCarWashVehicle", "Status = " + response.status)
        // A non-200 status, or a 200 with no carWashStatus, is reported as an error and leaves the
        // cache unchanged.
        when(response.status) {
            200 -> {
                // success
                val statusValue = response.carWashStatus
                if(statusValue != null) {
                    // save in memory
                    val customerId = accountManager.getCurrentAccount()!!.customerId
                    var car: CarWashVehicle? = null
                    // When no list is cached for the customer, an empty one is created so that the
                    // car below has a list to join.
                    val cars = carWashVehicles[customerId]
                    if(cars != null) {
                        car = cars.firstOrNull { it.carNumber == carNumber }
                    }
                    else {
                        CLog.i(TAG, "handleSuccessfulPostCarWashVehicle", "Car list not in memory")
                        val newCars = ArrayList<CarWashVehicle>()
                        carWashVehicles[customerId] = newCars
                    }

                    // A car missing from the cache is added as NOT_REGISTERED with a null type,
                    // then overwritten by the returned status below.
                    if(car == null) {
                        CLog.i(TAG, "handleSuccessfulPostCarWashVehicle", "Car not exists in memory")
                        car = CarWashVehicle(carNumber,
                            CarWashVehicleStatus.NOT_REGISTERED,
                            null,
                            null)
                        carWashVehicles[customerId]?.add(car)
                    }

                    // fromRawValue returns null for a raw value it does not know, which sends
                    // control to the else branch.
                    val status = CarWashVehicleStatus.fromRawValue(statusValue)
                    // The entry is removed whatever the status, so a type from this update cannot
                    // carry over to a later reply for the same car. For example, updateCar("X", T)
                    // followed by a registered status sets type T, and a later removeCar("X") that
                    // returns NOT_REGISTERED sets type null.
                    val requestedType = requestedTypes.remove(carNumber)
                    CLog.i(TAG, "handleSuccessfulPostCarWashVehicle", carNumber + " previous details: status " + car.status + ". type " + car.type)
                    if (status != null) {
                        // A NOT_REGISTERED car keeps no vehicle type. Any other status takes the
                        // type sent in the update, or keeps the type already in memory.
                        if(status == CarWashVehicleStatus.NOT_REGISTERED) {
                            // remove type
                            car.type = null
                        }
                        else if(requestedType != null) {
                            car.type = requestedType
                        }
                        car.status = status
                    }
                    else {
                        // unknown status value
                        car.status = CarWashVehicleStatus.NOT_REGISTERED
                        car.type = null
                    }
                    CLog.i(TAG, "handleSuccessfulPostCarWashVehicle", carNumber + " new details: status " + car.status + ". type " + car.type)
                }
                else {
                    // couldn't parse status
                    CLog.i(TAG, "handleSuccessfulPostCarWashVehicle", "Couldn't parse car wash status response")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }
                // Success is reported only after the cached vehicle has been patched, so a
                // getCarWashVehicleStatus call from the listener already sees the new status.
                listener.onSuccess(Unit)
            }
            else -> {
                // fail
                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        }
    }

    /**
     * Only status 200 succeeds. A null list gives an empty result, and null or unconvertible
     * entries are skipped.
     */
    private fun handleSuccessGetTransactions(listener: AsyncOperationListener<List<CarWashTransaction>>,
                                             response: GetCarWashTransactionsResponse) {
        CLog.i(TAG, "handleSuccessGetTransactions", "Status = " + response.status)
        when(response.status) {
            200 -> {
                // success
                val transactions: ArrayList<CarWashTransaction> = ArrayList()
                if(response.list != null) {
                    for(transactionDTO in response.list) {
                        if(transactionDTO != null) {
                            val transaction = CarWashTransaction.fromDTO(transactionDTO)
                            if(transaction != null) {
                                transactions.add(transaction)
                            }
                        }
                    }
                }

                // return
                listener.onSuccess(transactions)
            }
            else -> {
                // fail
                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        }
    }

    /**
     * The server reply wins by id, and cached stations missing from it are appended after the new
     * ones. For example, cached [1, 2, 3] and reply [2, 4] give [2, 4, 1, 3]. Inside this method,
     * the local stations variable shadows the field, which is reached as this.stations.
     */
    private fun handleSuccessGetStations(listener: AsyncOperationListener<List<CarWashStation>>,
                                         response: GetCarWashStationsResponse) {
        CLog.i(TAG, "handleSuccessGetStations", "Status = " + response.status)
        when(response.status) {
            200 -> {
                // success
                val stations: ArrayList<CarWashStation> = ArrayList()
                if(response.list != null) {
                    for(stationDTO in response.list) {
                        if(stationDTO != null) {
                            val station = CarWashStation.fromDTO(stationDTO)
                            if(station != null) {
                                stations.add(station)
                            }
                        }
                    }
                }

                // add old stations that were not in this update
                if(this.stations != null) {
                    for(station in this.stations!!) {
                        var stationExists = false
                        for(newStation in stations) {
                            if (newStation.id == station.id) {
                                stationExists = true
                                break
                            }
                        }
                        if (!stationExists) {
                            stations.add(station)
                        }
                    }
                }
                // The field is replaced only after the merge loop, since that loop reads the old
                // list.
                this.stations = stations

                // save to disk
                storage.saveCarWashStationsData(CarWashStationsSavedData(stations, System.currentTimeMillis()))
                CLog.i(TAG, "handleSuccessGetStations", "Saving " + stations.size + " stations to disk")

                // return
                listener.onSuccess(stations)
            }
            else -> {
                // fail
                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        }
    }

    /**
     * TAG is the class-name tag passed to every CLog call here.
     */
    companion object {
        private const val TAG = "CarWashManagerImpl"
    }
}
