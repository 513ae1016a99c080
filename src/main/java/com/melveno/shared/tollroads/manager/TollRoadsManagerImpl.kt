/*
 * Keeps, per customer, an in-memory list of the account's cars with their toll-road registration
 * state. getCars either answers from that cache or calls the server, converts the returned DTOs,
 * then asks CarManager for the account's cars and adds any the server did not list as unregistered
 * entries before caching and returning the result. Join and disconnect call the server and, on
 * status 200, replace the matching entry in the cached list in place, so they only affect the
 * cache after getCars has filled it. The customer ID and token are read from AccountProvider at
 * each step rather than held.
 */
package com.melveno.shared.tollroads.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.server.disconnectFromTollRoadsService
import com.melveno.shared.server.getTollRoadsCars
import com.melveno.shared.server.joinTollRoadsService
import com.melveno.shared.server.tollroads.GetTollRoadsCarsResponse
import com.melveno.shared.server.tollroads.JoinTollRoadsServiceResponse
import com.melveno.shared.tollroads.TollRoadsCar

class TollRoadsManagerImpl(private val accountProvider: AccountProvider,
                           private val carManager: CarManager,
                           private val api: QuanerexApi) : TollRoadsManager {

    // Customer ID -> Toll Roads Cars
    private var tollRoadsCars: HashMap<Long, MutableList<TollRoadsCar>> =
            hashMapOf()

    companion object {

        private const val TAG = "TollRoadsManagerImpl"
    }

    /**
     * With forceRefresh false and a cached list for the current customer, the listener gets that
     * list synchronously and no request is made; otherwise the server is asked and the listener is
     * answered later through handleSuccessfulGetCars.
     */
    override fun getCars(forceRefresh: Boolean, listener: AsyncOperationListener<List<TollRoadsCar>>) {
        CLog.i(TAG, "getCars", "forceRefresh - $forceRefresh")

        if (!forceRefresh) {
            val customerId = accountProvider.account.customerId
            val tollRoadsCarsMap = tollRoadsCars[customerId]
            // A customer with no cached entry falls through to the server request even when
            // forceRefresh is false.
            if (tollRoadsCarsMap != null) {
                CLog.i(TAG, "getCars", "Getting cars from memory")
                listener.onSuccess(tollRoadsCarsMap)
                return
            }
        }


        val token = accountProvider.account.token
        // Only onSuccess is overridden here; other outcomes are left to ApiCallbackAdapter, which
        // is given the same listener.
        api.getTollRoadsCars(token, object : ApiCallbackAdapter<GetTollRoadsCarsResponse>(listener) {
            override fun onSuccess(response: GetTollRoadsCarsResponse) {
                CLog.i(TAG, "getCars", "onSuccess")
                handleSuccessfulGetCars(listener = listener, response = response)
            }
        })
    }

    /**
     * A non-200 status is reported as an error built from the response and leaves the cache
     * unchanged.
     */
    internal fun handleSuccessfulGetCars(listener: AsyncOperationListener<List<TollRoadsCar>>,
                                         response: GetTollRoadsCarsResponse) {
        CLog.i(TAG, "handleSuccessfulGetCars", "Status = " + response.status)

        if (response.status == 200) {
            val tollRoadsCarsList = mutableListOf<TollRoadsCar>()
            // A null carList yields an empty list, and null DTOs or DTOs that fromDTO cannot
            // convert are skipped.
            response.carList?.forEach { dto ->
                if (dto != null) {
                    val car = TollRoadsCar.fromDTO(dto)
                    if (car != null) {
                        // The nickname comes from CarManager's account car with the same ID; when
                        // that car or its nickname is missing, the converted car keeps the
                        // nickname it already has.
                        val accountCar = carManager.getCarById(car.carNumber)
                        if (accountCar?.nickName != null) {
                            car.nickName = accountCar.nickName
                        }
                        tollRoadsCarsList.add(car)
                    }
                }
            }

            // The list is neither cached nor returned yet; the account-car merge finishes both.
            appendNonTollRoadsAccountCars(tollRoadsCars = tollRoadsCarsList, listener = listener)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Adds each account car missing from the server list as an unregistered entry with null road6
     * and fast-lane statuses, keeping its nickname. Example: server cars 123 and 456 with account
     * cars 456 and 789 give 123, 456, then 789 appended.
     */
    private fun appendNonTollRoadsAccountCars(tollRoadsCars: MutableList<TollRoadsCar>,
                                              listener: AsyncOperationListener<List<TollRoadsCar>>) {
        CLog.i(TAG, "appendNonTollRoadsAccountCars", "enter")
        // The account cars are fetched with a forced refresh, so each getCars that reaches the
        // server also triggers a CarManager refresh.
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                data.forEach { accountCar ->
                    if (!isAccountCarInTollRoadsCarsList(accountCar, tollRoadsCars)) {
                        val car = TollRoadsCar(carNumber = accountCar.id,
                                isRegistered = false, road6Status = null, fastLaneStatus = null)
                        car.nickName = accountCar.nickName
                        tollRoadsCars.add(car)
                    }
                }

                mergeAllCarsAndReturn(tollRoadsCars = tollRoadsCars, listener = listener)
            }

            // A CarManager failure is not passed on: the toll-road cars alone are cached and
            // returned as a success.
            override fun opErrorOccurred(opError: OpError) {
                mergeAllCarsAndReturn(tollRoadsCars = tollRoadsCars, listener = listener)
            }
        })
    }

    /**
     * The customer ID is read when the merge completes, and the same list instance is both cached
     * and handed to the listener, so later join or disconnect replacements show through it.
     */
    private fun mergeAllCarsAndReturn(tollRoadsCars: MutableList<TollRoadsCar>,
                                      listener: AsyncOperationListener<List<TollRoadsCar>>) {
        val customerId = accountProvider.account.customerId
        this.tollRoadsCars[customerId] = tollRoadsCars
        listener.onSuccess(tollRoadsCars)
    }

    /**
     * Linear scan matching carNumber against the account car's id; returns at the first match.
     */
    private fun isAccountCarInTollRoadsCarsList(accountCar: Car, tollRoadsCars: MutableList<TollRoadsCar>): Boolean {
        tollRoadsCars.forEach { tollRoadsCar ->
            if (tollRoadsCar.carNumber == accountCar.id) {
                return true
            }
        }

        return false
    }

    /**
     * Sends the join request for carNumber; the outcome is decided in
     * handleSuccessfulJoinTollRoadsService.
     */
    override fun joinTollRoadsService(carNumber: String, listener: AsyncOperationListener<TollRoadsCar>) {
        CLog.i(TAG, "joinTollRoadsService", "car number - $carNumber")

        val token = accountProvider.account.token
        api.joinTollRoadsService(token, carNumber, object : ApiCallbackAdapter<JoinTollRoadsServiceResponse>(listener) {
            override fun onSuccess(response: JoinTollRoadsServiceResponse) {
                CLog.i(TAG, "joinTollRoadsService", "onSuccess")
                handleSuccessfulJoinTollRoadsService(carNumber, response, listener)
            }
        })
    }

    internal fun handleSuccessfulJoinTollRoadsService(carNumber: String,
                                                      response: JoinTollRoadsServiceResponse,
                                                      listener: AsyncOperationListener<TollRoadsCar>) {
        CLog.i(TAG, "handleSuccessfulJoinTollRoadsService", "Status = " + response.status)

        // Status 200 with a missing or unconvertible car is reported as a general error; any other
        // status as an error built from the response.
        if (response.status == 200) {
            val carDTO = response.car
            if (carDTO != null) {
                val car = TollRoadsCar.fromDTO(carDTO)
                if (car != null) {
                    val customerId = accountProvider.account.customerId
                    // Entries are matched on the carNumber argument, not on the number inside the
                    // returned car, and every matching entry is replaced rather than just the
                    // first. If getCars has not filled the cache for this customer, nothing is
                    // stored but the listener still gets the car.
                    val tollRoadsCarsMap = this.tollRoadsCars[customerId]

                    if (tollRoadsCarsMap != null) {
                        for (index in tollRoadsCarsMap.indices) {
                            val carItem = tollRoadsCarsMap[index]
                            if (carItem.carNumber == carNumber) {
                                val accountCar = carManager.getCarById(carNumber)
                                if (accountCar?.nickName != null) {
                                    car.nickName = accountCar.nickName
                                }
                                tollRoadsCarsMap[index] = car
                                CLog.i(TAG, "handleSuccessfulJoinTollRoadsService", "Adding new car - " + car + " to " + customerId)
                            }
                        }
                    }

                    listener.onSuccess(car)
                } else {
                    listener.opErrorOccurred(OpError.generalError())
                }
            } else {
                listener.opErrorOccurred(OpError.generalError())
            }
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Sends the disconnect request; the cache change and the reply to the listener happen in
     * handleSuccessfulDisconnectTollRoadsService.
     */
    override fun disconnectFromTollRoadsService(carNumber: String, listener: EmptyOperation) {
        CLog.i(TAG, "disconnectFromTollRoadsService", "carNumber - $carNumber")

        val token = accountProvider.account.token
        api.disconnectFromTollRoadsService(token, carNumber, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "disconnectFromTollRoadsService", "onSuccess")
                handleSuccessfulDisconnectTollRoadsService(carNumber = carNumber, response = response, listener = listener)
            }
        })
    }

    internal fun handleSuccessfulDisconnectTollRoadsService(carNumber: String, response: BaseResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulDisconnectTollRoadsService", "Status = " + response.status)

        if (response.status == 200) {
            val customerId = accountProvider.account.customerId
            val tollRoadsCarsMap = this.tollRoadsCars[customerId]

            // The car stays in the cached list: each matching entry is swapped for an unregistered
            // placeholder with null statuses, keeping the account nickname, so the list length
            // does not change.
            if (tollRoadsCarsMap != null) {
                for (index in tollRoadsCarsMap.indices) {
                    val carItem = tollRoadsCarsMap[index]
                    if (carItem.carNumber == carNumber) {
                        val car = TollRoadsCar(carNumber = carNumber,
                                isRegistered = false, road6Status = null, fastLaneStatus = null)
                        val accountCar = carManager.getCarById(carNumber)
                        if (accountCar?.nickName != null) {
                            car.nickName = accountCar.nickName
                        }

                        tollRoadsCarsMap[index] = car
                        CLog.i(TAG, "handleSuccessfulDisconnectTollRoadsService", "Removing car - " + carNumber + " to " + customerId)
                    }
                }
            }

            // Success is reported even when no cache entry existed or no entry matched carNumber.
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
}
