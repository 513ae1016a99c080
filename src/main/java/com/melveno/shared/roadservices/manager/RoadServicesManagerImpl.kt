/*
 * Keeps a per-customer in-memory list of road services cars and syncs it with the server when
 * fetching cars, joining and leaving the service. getCars either answers from that cache or
 * fetches from the server. It converts the server's cars, appends the account's own cars from
 * CarManager that the server did not return as type NONE, stores the merged list and only then
 * calls the listener. Join and disconnect send the car number with the app's road services type
 * and, on status 200, patch matching entries of the cached list in place instead of refetching.
 * getServiceTypeForCar reads only that cache, so it returns null until getCars has filled it.
 */
package com.melveno.shared.roadservices.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.account.AccountBillingProgram
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.roadservices.AddRoadServicesCarResult
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType
import com.melveno.shared.server.addRoadServicesCar
import com.melveno.shared.server.getRoadServicesCars
import com.melveno.shared.server.removeRoadServicesCar
import com.melveno.shared.server.roadservices.PostRoadServicesCarDTO
import com.melveno.shared.server.roadservices.RoadServicesGetCarsResponse
import com.melveno.shared.server.roadservices.RoadServicesJoinServiceResponse
import com.melveno.shared.status.manager.AppManager

class RoadServicesManagerImpl(private val appManager: AppManager,
                              private val accountProvider: AccountProvider,
                              private val carManager: CarManager,
                              private val infoManager: InfoManager,
                              private val api: QuanerexApi) : RoadServicesManager {

    /**
     * Keyed by the account's customerId. An entry appears only after a full getCars merge. Join
     * and disconnect replace elements inside an existing list and never add or remove entries.
     */
    private var roadServicesCars: HashMap<Long, MutableList<RoadServicesCar>> = HashMap()

    override fun getCars(forceRefresh: Boolean, listener: AsyncOperationListener<List<RoadServicesCar>>) {
        if (!forceRefresh) {
            val account_id = accountProvider.account.customerId
            val cars = roadServicesCars[account_id]
            // This acts as a null check, so a stored empty list still counts as a hit and is
            // returned without a server call.
            if (cars is List<RoadServicesCar>) {
                CLog.i(TAG, "getCars", "Getting cars from memory")
                listener.onSuccess(cars)
                return
            }
        }

        // Reached when forceRefresh is true or no list is cached for the current customer.
        api.getRoadServicesCars(accountProvider.account.token, object : ApiCallbackAdapter<RoadServicesGetCarsResponse>(listener) {
            override fun onSuccess(response: RoadServicesGetCarsResponse) {
                CLog.i(TAG, "getCars", "onSuccess")
                handleSuccessfulGetCars(listener, response)
            }
        })
    }

    /**
     * Only status 200 counts as success. A null carList, null DTO entries and DTOs for which
     * fromDTO returns null are all skipped. For example, three DTOs where one is null and one
     * fails conversion yield one car.
     */
    internal fun handleSuccessfulGetCars(listener: AsyncOperationListener<List<RoadServicesCar>>,
                                         response: RoadServicesGetCarsResponse) {
        CLog.i(TAG, "handleSuccessfulGetCars", "Status = ${response.status}")
        if (response.status == 200) {
            val returnedRoadServicesCars = ArrayList<RoadServicesCar>()
            response.carList?.also { carsListFromServer ->
                for (carDTO in carsListFromServer) {
                    carDTO?.also {
                        RoadServicesCar.fromDTO(it, carManager, appManager.getRoadServicesType())?.let(returnedRoadServicesCars::add)
                    }
                }
            }

            // The listener is not called here; it is called once the account cars have loaded or
            // failed to load.
            appendNonRoadServicesAccountCars(returnedRoadServicesCars, listener)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Always forces a CarManager refresh, so the merge uses current account cars rather than
     * CarManager's own cache.
     */
    private fun appendNonRoadServicesAccountCars(returnedRoadServicesCars: MutableList<RoadServicesCar>, listener: AsyncOperationListener<List<RoadServicesCar>>) {
        CLog.i(TAG, "appendNonRoadServicesAccountCars", "enter")
        val carManagerListener = object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {

                for (accountCar in data) {
                    if (!isAccountCarInRoadServicesCarsList(accountCar, returnedRoadServicesCars)) {
                        // For example, if the server returns car A and the account has cars A and
                        // B, the result is A with its server type followed by B as NONE.
                        returnedRoadServicesCars.add(RoadServicesCar(accountCar, RoadServicesType.NONE))
                    }
                }
                mergeAllCarsAndReturn(returnedRoadServicesCars, listener)
            }

            override fun opErrorOccurred(opError: OpError) {
                // Without the account cars, still return the road services cars
                mergeAllCarsAndReturn(returnedRoadServicesCars, listener)
            }

        }

        carManager.getCars(true, carManagerListener)
    }

    private fun mergeAllCarsAndReturn(returnedRoadServicesCars: MutableList<RoadServicesCar>, listener: AsyncOperationListener<List<RoadServicesCar>>) {
        val account_id = accountProvider.account.customerId
        // The same list instance is cached and handed to the listener, so later in-place
        // replacements by join or disconnect also show up in any list a caller kept.
        roadServicesCars[account_id] = returnedRoadServicesCars
        listener.onSuccess(returnedRoadServicesCars)
    }

    /**
     * Matching is by car id only. This is a linear scan, so merging costs one pass over the road
     * services list for each account car.
     */
    private fun isAccountCarInRoadServicesCarsList(accountCar: Car, roadServiceCars: List<RoadServicesCar>): Boolean {
        for (roadServicesCar in roadServiceCars) {
            if (roadServicesCar.car.id == accountCar.id) {
                return true
            }
        }

        return false
    }

    override fun joinRoadServices(carNumber: String, listener: AsyncOperationListener<AddRoadServicesCarResult>) {

        // The same request body shape is used for disconnecting, with the type always taken from
        // the app manager rather than from the car.
        val joinServiceDTO = PostRoadServicesCarDTO(carNumber, appManager.getRoadServicesType().value)

        api.addRoadServicesCar(accountProvider.account.token, joinServiceDTO,
                object : ApiCallbackAdapter<RoadServicesJoinServiceResponse>(listener) {
                    override fun onSuccess(response: RoadServicesJoinServiceResponse) {
                        CLog.i(TAG, "joinRoadServices", "onSuccess")
                        handleSuccessfulJoinRoadServices(response, listener)
                    }
                })
    }

    /**
     * A 200 status with a null car, or a car that fromDTO cannot convert, is reported as a general
     * error. Only cached entries whose car id matches are replaced. A car absent from the cache is
     * not inserted, and with no cached list the cache stays empty while the listener still
     * succeeds.
     */
    internal fun handleSuccessfulJoinRoadServices(response: RoadServicesJoinServiceResponse,
                                                  listener: AsyncOperationListener<AddRoadServicesCarResult>) {
        CLog.i(TAG, "handleSuccessfulJoinRoadServices", "Status = ${response.status}")
        if (response.status == 200) {
            response.car?.let { RoadServicesCar.fromDTO(it, carManager, appManager.getRoadServicesType()) }?.also { newCar ->
                val account_id = accountProvider.account.customerId
                val returnedRoadServicesCars = roadServicesCars[account_id]
                returnedRoadServicesCars?.apply {
                    forEachIndexed { index, car ->
                        if (car.car.id == newCar.car.id) {
                            this[index] = newCar
                            CLog.i(TAG, "handleSuccessfulJoinRoadServices", "Adding new car - $newCar to $account_id")
                        }
                    }
                }

                // A missing server message becomes an empty string.
                listener.onSuccess(AddRoadServicesCarResult(newCar, response.message ?: ""))
            } ?: listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun disconnectFromRoadServices(carNumber: String, listener: AsyncOperationListener<String>) {

        CLog.i(TAG, "disconnectFromRoadServices", "carNumber - $carNumber")
        val removeCarPost = PostRoadServicesCarDTO(carNumber, appManager.getRoadServicesType().value)
        api.removeRoadServicesCar(accountProvider.account.token, removeCarPost,
                object : ApiCallbackAdapter<BaseResponse>(listener) {
                    override fun onSuccess(response: BaseResponse) {
                        CLog.i(TAG, "disconnectFromRoadServices", "onSuccess")
                        handleSuccessfulDisconnectRoadService(carNumber, response, listener)
                    }

                })
    }

    /**
     * The cached car id is compared with the carNumber that was sent. A matching car stays in the
     * list with type NONE, so a later getServiceTypeForCar returns NONE rather than null.
     */
    internal fun handleSuccessfulDisconnectRoadService(carNumber: String, response: BaseResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulDisconnectRoadService", "Status = ${response.status}")
        if (response.status == 200) {

            val account_id = accountProvider.account.customerId
            val returnedRoadServicesCars = roadServicesCars[account_id]

            returnedRoadServicesCars?.apply {
                forEachIndexed { index, car ->
                    if (car.car.id == carNumber) {
                        this[index] = RoadServicesCar(car.car, RoadServicesType.NONE)
                        CLog.i(TAG, "handleSuccessfulDisconnectRoadService", "Removing car - $carNumber to $account_id")
                    }
                }
            }

            // As with joining, success is reported even when nothing in the cache matched.
            listener.onSuccess(response.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun hasRoadServicesWithoutCarManagement() : Boolean{

       // True only when the billing program value equals the GOLD value. It does not depend on the
       // cached cars.
       return appManager.getBillingProgram() == AccountBillingProgram.GOLD.value
    }

    override fun getRoadServiceTypeForCurrentAccount(): RoadServicesType {
        return appManager.getRoadServicesType()
    }

    override fun hasRoadServices(): Boolean {
        return appManager.hasPremiumRescueService()
    }

    /**
     * Looks only in the cached list for the current customer and makes no server call. The return
     * inside forEach exits the whole function with the first match's type. The result is null when
     * nothing is cached or no car id matches.
     */
    override fun getServiceTypeForCar(carId: String): RoadServicesType? {

        val account_id = accountProvider.account.customerId
        roadServicesCars[account_id]?.apply {
            forEach {
                if (it.car.id == carId) {
                    return it.type
                }
            }
        }
        return null
    }

    override fun getJoinSpecialMessage(listener: AsyncOperationListener<String>) {
        // Maps the app's road services type to a special message key. For any other type, such as
        // NONE, nothing is requested and the listener is never called.
        when (appManager.getRoadServicesType()) {
            RoadServicesType.FLAT_TIRE -> infoManager.getSpecialMessage("RoadServicesFlatTireJoin", listener)
            RoadServicesType.TAXI -> infoManager.getSpecialMessage("RoadServicesTaxiJoin", listener)
            RoadServicesType.SOS_FLAT_TIRE -> infoManager.getSpecialMessage("RoadServicesSosFlatTireJoin", listener)
            RoadServicesType.SOS_TAXI -> infoManager.getSpecialMessage("RoadServicesSosTaxiJoin", listener)
            else -> {}
        }
    }

    override fun getJoinedSpecialMessage(listener: AsyncOperationListener<String>) {

        // Uses the same type-to-key mapping as getJoinSpecialMessage, but with the keys for the
        // already-joined state. Unlisted types again leave the listener uncalled.
        when (appManager.getRoadServicesType()) {
            RoadServicesType.FLAT_TIRE -> infoManager.getSpecialMessage("RoadServicesCarManagementFlatTire", listener)
            RoadServicesType.TAXI -> infoManager.getSpecialMessage("RoadServicesCarManagementTaxi", listener)
            RoadServicesType.SOS_FLAT_TIRE -> infoManager.getSpecialMessage("RoadServicesCarManagementSosFlatTire", listener)
            RoadServicesType.SOS_TAXI -> infoManager.getSpecialMessage("RoadServicesCarManagementSosTaxi", listener)
            else -> {}
        }
    }


    companion object {
        private const val TAG = "RoadServicesManagerImpl"
    }
}
