/*
 * Keeps flat-tire service data for the signed-in customer and loads it from the server only when
 * no cached copy can be used. Cars flow from getCars through handleSuccessfulGetCars and
 * appendNonFlatTireAccountCars into mergeAllCarsAndReturn, which stores the combined list per
 * customer id. joinFlatTireService and disconnectFromFlatTireService then replace matching entries
 * in that list in place, so getFlatTireCarStatus reflects them without a refetch. Stations are
 * looked up in memory, then on disk while the stored update time is not older than the server's,
 * and otherwise through a resolved URL. Join texts are cached once in memory.
 */
package com.melveno.shared.flattire.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.quanerex.GeneralApiCallback
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

import com.melveno.shared.account.AccountBillingProgram
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.flattire.AddFlatTireCarResult
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.FlatTireCarStatus
import com.melveno.shared.flattire.FlatTireJoinTexts
import com.melveno.shared.flattire.FlatTireStation
import com.melveno.shared.flattire.FlatTireStationsSavedData
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.roadservices.RoadServicesType
import com.melveno.shared.server.addFlatTireCar
import com.melveno.shared.server.getFlatTireCars
import com.melveno.shared.server.getFlatTireJoinServiceTexts
import com.melveno.shared.server.getFlatTireStations
import com.melveno.shared.server.removeFlatTireCar
import com.melveno.shared.server.flattire.GetFlatTireCarsResponse
import com.melveno.shared.server.flattire.GetFlatTireJoinTextsResponse
import com.melveno.shared.server.flattire.GetFlatTireStationsResponse
import com.melveno.shared.server.flattire.JoinFlatTireServiceResponse
import com.melveno.shared.server.flattire.PostFlatTireCarDTO
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage
import com.melveno.shared.web.UrlResourceType
import com.melveno.shared.web.manager.UrlManager

/**
 * State is held in plain instance fields, so a single instance is expected to serve every caller
 * for the lifetime of the account session.
 */
class FlatTireManagerImpl(
    private val accountProvider: AccountProvider,
    private val carManager: CarManager,
    private val appManager: AppManager,
    private val infoManager: InfoManager,
    private val urlManager: UrlManager,
    private val storage: Storage,
    private val api: QuanerexApi,
) : FlatTireManager {

    companion object {
        private const val TAG = "FlatTireManagerImpl"
    }

    /**
     * Assigned only after a successful fetch and never reset in this class, so every later call
     * reuses the first texts for any car or customer.
     */
    private var joinTexts: FlatTireJoinTexts? = null
    /**
     * Null means not loaded. It is set from disk or from a download and cleared only by
     * clearStations.
     */
    private var stations: ArrayList<FlatTireStation>? = null

    // Map of customerIds to FlatTireCars
    private val flatTireCars = HashMap<Long, MutableList<FlatTireCar>>()

    /**
     * Key passed to infoManager by getRemoveText. The removal text comes from special messages,
     * not from the flat-tire API.
     */
    private val removeSpecialMessageKey = "FlatTire_RemoveService"

    /**
     * With forceRefresh false and a cached list for the current customer, the listener is called
     * synchronously with that same mutable list. An empty cached list still counts as cached.
     * Otherwise the server is queried and the cache is rebuilt.
     */
    override fun getCars(forceRefresh: Boolean, listener: AsyncOperationListener<List<FlatTireCar>>) {
        CLog.i(TAG, "getCars", "forceRefresh - $forceRefresh")

        if (!forceRefresh) {
            val customerId = accountProvider.account.customerId

            val customerCars = flatTireCars[customerId]
            if (customerCars != null) {
                CLog.i(TAG, "getCars", "Getting cars from memory")
                listener.onSuccess(customerCars)
                return
            }
        }
        // Only onSuccess is overridden. Other outcomes are left to the adapter that is given the
        // listener.
        api.getFlatTireCars(accountProvider.account.token, object : ApiCallbackAdapter<GetFlatTireCarsResponse>(listener) {
            override fun onSuccess(response: GetFlatTireCarsResponse) {
                CLog.i(TAG, "getCars", "onSuccess")
                handleSuccessfulGetCars(listener, response)
            }
        })
    }

    /**
     * A non-200 status becomes an OpError. Null DTOs and DTOs that fromDTO cannot convert are
     * skipped.
     */
    private fun handleSuccessfulGetCars(listener: AsyncOperationListener<List<FlatTireCar>>, response: GetFlatTireCarsResponse) {
        CLog.i(TAG, "handleSuccessfulGetCars", "Status = ${response.status}")

        if (response.status == 200) {
            val cars = ArrayList<FlatTireCar>()
            response.carList?.forEach { dto ->
                if (dto != null) {
                    val car = FlatTireCar.fromDTO(dto)
                    car?.let {
                        // Update the nickname to be the nickname from the saved account car
                        val accountCar = carManager.getCarById(car.carNumber)
                        if (accountCar != null && accountCar.nickName != null) {
                            car.nickName = accountCar.nickName
                        }

                        cars.add(car)
                    }
                }
            }

            // The listener is not called here. It is called from the account-car callback, after
            // the list is completed and cached.
            appendNonFlatTireAccountCars(cars, listener)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Forces a refresh of the account cars. If that fails, the flat-tire cars alone are still
     * cached and returned as success.
     */
    private fun appendNonFlatTireAccountCars(cars: MutableList<FlatTireCar>, listener: AsyncOperationListener<List<FlatTireCar>>) {
        CLog.i(TAG, "appendNonFlatTireAccountCars", "enter")

        // Add the account cars that are missing from the flat tire result
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                data.forEach { accountCar ->
                    if (!isAccountCarInFlatTireCarsList(accountCar, cars)) {
                        // An account car the server did not report is added with a null status.
                        // For example, with server cars A and B and account cars B and C, the
                        // result is A, B, C, and C has no status.
                        val car = FlatTireCar(accountCar.id, null)
                        car.nickName = accountCar.nickName
                        cars.add(car)
                    }
                }

                mergeAllCarsAndReturn(cars, listener)
            }

            override fun opErrorOccurred(opError: OpError) {
                mergeAllCarsAndReturn(cars, listener)
            }
        })
    }

    /**
     * The customer id is read when the callback runs, and the new list replaces any previous entry
     * for that id.
     */
    private fun mergeAllCarsAndReturn(cars: MutableList<FlatTireCar>, listener: AsyncOperationListener<List<FlatTireCar>>) {
        val customerId = accountProvider.account.customerId

        flatTireCars[customerId] = cars
        listener.onSuccess(cars)
    }

    /**
     * Matches a flat-tire car's carNumber against the account car's id with a linear scan.
     */
    private fun isAccountCarInFlatTireCarsList(accountCar: Car, flatTireCars: List<FlatTireCar>) : Boolean {
        flatTireCars.forEach { flatTireCar ->
            if (flatTireCar.carNumber == accountCar.id) {
                return true
            }
        }
        return false
    }

    override fun joinFlatTireService(carNumber: String, listener: AsyncOperationListener<AddFlatTireCarResult>) {
        CLog.i(TAG, "joinFlatTireService", "carNumber - $carNumber")

        val dto = PostFlatTireCarDTO(carNumber)
        api.addFlatTireCar(accountProvider.account.token, dto, object : ApiCallbackAdapter<JoinFlatTireServiceResponse>(listener) {
            override fun onSuccess(response: JoinFlatTireServiceResponse) {
                CLog.i(TAG, "joinFlatTireService", "onSuccess")
                handleSuccessfulJoinFlatTireService(response, listener)
            }
        })
    }

    /**
     * A 200 response with a convertible car replaces the cached entry that has the same carNumber.
     * A car absent from the cache, or a missing cache, is not added, yet the result is still a
     * success. A 200 response without a usable car yields a general error.
     */
    private fun handleSuccessfulJoinFlatTireService(response: JoinFlatTireServiceResponse, listener: AsyncOperationListener<AddFlatTireCarResult>) {
        CLog.i(TAG, "handleSuccessfulJoinFlatTireService", "Status = ${response.status}")

        if (response.status == 200) {
            val newCar = response.car?.let { dto -> FlatTireCar.fromDTO(dto) }
            if (newCar != null) {
                val customerId = accountProvider.account.customerId
                val cars = flatTireCars[customerId]
                cars?.forEachIndexed { i, car ->
                    if (car.carNumber == newCar.carNumber) {
                        // Update the nickname to be the nickname from the saved account car
                        val accountCar = carManager.getCarById(newCar.carNumber)
                        if (accountCar != null) {
                            if (accountCar.nickName != null) {
                                newCar.nickName = accountCar.nickName
                            }
                        }

                        // RESET car in collection
                        cars[i] = newCar

                        CLog.i(TAG, "handleSuccessfulJoinFlatTireService", "Adding new car - $newCar to $customerId")
                    }
                }

                // A missing server message is passed on as an empty string.
                listener.onSuccess(AddFlatTireCarResult(newCar, response.message ?: ""))
                return
            }

            listener.opErrorOccurred(OpError.generalError())
            return
        }

        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    override fun disconnectFromFlatTireService(carNumber: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "disconnectFromFlatTireService", "carNumber - $carNumber")

        val dto = PostFlatTireCarDTO(carNumber)
        api.removeFlatTireCar(accountProvider.account.token, dto, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "disconnectFromFlatTireService", "onSuccess")
                handleSuccessfulDisconnectFlatTireService(carNumber, response, listener)
            }
        })
    }

    /**
     * On a 200 response, every cached entry with this carNumber is replaced by a NOT_REGISTERED
     * car with empty status text, keeping its position and the account nickname.
     */
    private fun handleSuccessfulDisconnectFlatTireService(carNumber: String, response: BaseResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulDisconnectFlatTireService", "Status = ${response.status}")

        if (response.status == 200) {
            val customerId = accountProvider.account.customerId
            val cars = flatTireCars[customerId]
            cars?.forEachIndexed { i, car ->
                if (car.carNumber == carNumber) {
                    val newCar = FlatTireCar(carNumber, FlatTireCarStatus(FlatTireCarStatus.Value.NOT_REGISTERED, ""))

                    // Update the nickname to be the nickname from the saved account car
                    val accountCar = carManager.getCarById(carNumber)
                    if (accountCar != null) {
                        if (accountCar.nickName != null) {
                            newCar.nickName = accountCar.nickName
                        }
                    }

                    // RESET car in collection
                    cars[i] = newCar

                    CLog.i(TAG, "handleSuccessfulDisconnectFlatTireService", "Removing car - $carNumber to $customerId")
                }
            }

            // Success is reported even when the car was not found in the cache.
            listener.onSuccess(response.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }

    }

    /**
     * Returns null when there is no cached list for the customer, when the car is absent, or when
     * the car's status is null, as it is for the account-only cars added by
     * appendNonFlatTireAccountCars.
     */
    override fun getFlatTireCarStatus(carNumber: String) : FlatTireCarStatus? {
        val cars = flatTireCars[accountProvider.account.customerId] ?: return null
        cars.forEach { car ->
            if (car.carNumber == carNumber) {
                return car.status
            }
        }

        return null
    }

    override fun hasFlatTireService() : Boolean {
        return appManager.hasFlatTireService()
    }

    /**
     * True when the billing program is LITE or GOLD, or when the road services type is FLAT_TIRE
     * or SOS_FLAT_TIRE. Any one of the four is enough.
     */
    override fun hasFlatTireServiceWithoutCarManagement() : Boolean {
        return (appManager.getBillingProgram() == AccountBillingProgram.LITE.value
            || appManager.getBillingProgram() == AccountBillingProgram.GOLD.value
            || appManager.getRoadServicesType() == RoadServicesType.FLAT_TIRE
            || appManager.getRoadServicesType() == RoadServicesType.SOS_FLAT_TIRE)
    }

    /**
     * The car argument is not used. The same cached texts serve every car.
     */
    override fun getJoinTexts(car: FlatTireCar, listener: AsyncOperationListener<FlatTireJoinTexts>) {
        if (joinTexts != null) {
            listener.onSuccess(joinTexts!!)
            return
        }

        api.getFlatTireJoinServiceTexts(accountProvider.account.token, object : ApiCallbackAdapter<GetFlatTireJoinTextsResponse>(listener) {
            override fun onSuccess(response: GetFlatTireJoinTextsResponse) {
                CLog.i(TAG, "getJoinTexts", "onSuccess")

                // A 200 response whose texts are missing or cannot be converted is reported as a
                // general error and is not cached.
                if (response.status == 200) {
                    val texts = response.texts?.let { dto -> FlatTireJoinTexts.fromDTO(dto) }
                    if (texts != null) {
                        joinTexts = texts
                        listener.onSuccess(texts)
                        return
                    }

                    listener.opErrorOccurred(OpError.generalError())
                    return
                }

                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        })
    }

    /**
     * The car argument is not used. The listener is handed straight to infoManager.
     */
    override fun getRemoveText(car: FlatTireCar, listener: AsyncOperationListener<String>) {
        infoManager.getSpecialMessage(removeSpecialMessageKey, listener)
    }

    override fun getStations(listener: AsyncOperationListener<List<FlatTireStation>>) {
        CLog.i(TAG, "getStations", "Enter")

        // Check memory cache
        if (stations != null) {
            CLog.i(TAG, "getStations", "Getting stations from memory")
            listener.onSuccess(stations!!)
            return
        }

        // A missing server time counts as 0. Any stored time is then at least as new, so the disk
        // copy is tried first.
        val lastUpdateTime = appManager.getFlatTireLastUpdate() ?: 0L
        // The stored time is the server time recorded by the last successful download. The disk
        // copy is used until the server reports a newer update time.
        if (storage.getFlatTireLastUpdateTime() >= lastUpdateTime) {
            CLog.i(TAG, "getStations", "Flat tire update local time is newer than server time")
            // Check local storage
            val savedData = storage.getFlatTireStations()
            val savedStations = savedData?.stations

            // With no saved stations, control falls through to the download even though the disk
            // time check passed.
            if (savedStations != null) {
                CLog.i(TAG, "getStations", "Getting stations stations from disk")
                stations = savedStations
                listener.onSuccess(savedStations)
                return
            } else {
                CLog.i(TAG, "getStations", "No saved stations in disk")
            }
        }

        // The stations URL is resolved first. A failure to resolve it is forwarded to the listener
        // unchanged.
        urlManager.getResourceUrl(UrlResourceType.FLAT_TIRE_STATIONS.key, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "getResourceUrl::onSuccess", "enter")

                api.getFlatTireStations(data, object : GeneralApiCallback<GetFlatTireStationsResponse> {
                    override fun onSuccess(response: GetFlatTireStationsResponse) {
                        CLog.i(TAG, "getFlatTireStations::onSuccess", "enter")

                        handleSuccessGetStations(listener, response, lastUpdateTime)
                    }

                    // The error details are dropped, and the caller receives a general error.
                    override fun onFailure(error: ErrorResponse) {
                        listener.opErrorOccurred(OpError.generalError())
                    }

                })
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "error - $opError")
                listener.opErrorOccurred(opError)
            }
        })
    }

    /**
     * The response status is not checked here. A null list gives an empty result, which is still
     * cached and saved with the new time.
     */
    private fun handleSuccessGetStations(listener: AsyncOperationListener<List<FlatTireStation>>, response: GetFlatTireStationsResponse, lastUpdateTime: Long) {
        val newStations = ArrayList<FlatTireStation>()
        response.list?.forEach { dto ->
            if (dto != null) {
                val station = FlatTireStation.fromDTO(dto)
                if (station != null) {
                    newStations.add(station)
                }
            }
        }

        stations = newStations

        // Save
        storage.saveFlatTireStations(FlatTireStationsSavedData(newStations))
        // Stores the server time captured before the request started, not the current time. A
        // later check compares that time against the server's value again.
        storage.setFlatTireLastUpdateTime(lastUpdateTime)
        CLog.i(TAG, "handleSuccessGetStations", "Saving ${newStations.size} stations to disk")

        listener.onSuccess(newStations)
    }

    /**
     * Searches only the in-memory list, so it returns null until getStations has loaded stations.
     */
    override fun getStationById(id: Long): FlatTireStation? {
        CLog.i(TAG, "getStationById", "id: $id")

        stations?.let {
            for (station in it) {
                if (station.id == id) {
                    return station
                }
            }
        }

        return null
    }

    /**
     * Clears all three levels. With a stored time of 0 and no server time (also 0), the disk check
     * passes, but no saved stations are found, so the next getStations downloads.
     */
    override fun clearStations() {
        CLog.i(TAG, "clearStations", "enter")

        stations = null
        storage.setFlatTireLastUpdateTime(0)
        storage.saveFlatTireStations(null)
    }
}
