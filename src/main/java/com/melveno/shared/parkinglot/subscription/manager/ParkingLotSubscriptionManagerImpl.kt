package com.melveno.shared.parkinglot.subscription.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.subscription.CancelParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.factory.SubscriptionFactory
import com.melveno.shared.parkinglot.subscription.history.ParkingLotSubscriptionHistoryItem
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription
import com.melveno.shared.server.cancelParkingLotSubscription
import com.melveno.shared.server.getParkingLotUserSubscriptions
import com.melveno.shared.server.getSubscriptionSupportedParkingLots
import com.melveno.shared.server.parkingLotSubscriptionAutoRenew
import com.melveno.shared.server.parkingLotSubscriptionUpdateCar
import com.melveno.shared.server.parkingLotSubscriptionsHistory
import com.melveno.shared.server.parkinglotsubscriptions.CancelParkingLotSubscriptionDTO
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionUpdateCarDTO
import com.melveno.shared.server.parkinglotsubscriptions.PurchaseParkingLotSubscriptionDTO
import com.melveno.shared.server.purchaseParkingLotSubscription
import com.melveno.shared.server.response.CancelParkingLotSubscriptionResponse
import com.melveno.shared.server.response.GetParkingLotSubscriptionHistoryResponse
import com.melveno.shared.server.response.GetParkingLotUserSubscriptionsResponse
import com.melveno.shared.server.response.GetSubscriptionSupportedParkingLotsResponse
import com.melveno.shared.server.response.UpdateParkingLotSubscriptionResponse
import com.melveno.shared.status.manager.AppManager

class ParkingLotSubscriptionManagerImpl(
    private val accountProvider: AccountProvider,
    private val parkingLotsManager: ParkingLotsManager,
    private val api: QuanerexApi,
    private val carManager: CarManager,
    private val appManager: AppManager,
    private val infoManager: InfoManager
) : ParkingLotSubscriptionManager {

    companion object {
        private const val TAG = "ParkingLotSubscriptionManagerImpl"
        private const val CANCEL_SPECIAL_MESSAGE_KEY = "ParkingLotSubscriptionCancel"

        /** The status of a purchase the card did not pay for. */
        private const val PAYMENT_ERROR_STATUS = 402
    }

    private val listeners = mutableListOf<ParkingLotSubscriptionManager.Listener>()

    /** The user's subscriptions fetched last. */
    private var userSubscriptions: ArrayList<ParkingLotUserSubscription>? = null

    override fun addListener(listener: ParkingLotSubscriptionManager.Listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: ParkingLotSubscriptionManager.Listener) {
        listeners.remove(listener)
    }

    override fun getUserSubscriptions(forceRefresh: Boolean, listener: AsyncOperationListener<List<ParkingLotUserSubscription>>) {
        CLog.i(TAG, "getUserSubscriptions", "forceRefresh - $forceRefresh")
        val cached = userSubscriptions
        if (!forceRefresh && cached != null) {
            listener.onSuccess(ArrayList(cached))
            return
        }
        api.getParkingLotUserSubscriptions(accountProvider.account.token,
            object : ApiCallbackAdapter<GetParkingLotUserSubscriptionsResponse>(listener) {
                override fun onSuccess(response: GetParkingLotUserSubscriptionsResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // Subscriptions missing a required field are left out.
                    val subscriptions = response.subscriptions?.filterNotNull()
                        ?.mapNotNull { SubscriptionFactory.createParkingLotUserSubscription(it, carManager) } ?: listOf()
                    userSubscriptions = ArrayList(subscriptions)
                    listener.onSuccess(subscriptions)
                }
            })
    }

    /**
     * True for a lot the status sync names as subscribed, or one of the user's fetched
     * subscriptions is for.
     */
    override fun hasSubscription(parkingLotId: Long): Boolean {
        return appManager.getParkingLotSubscriptions()?.contains(parkingLotId) == true ||
                userSubscriptions?.any { it.parkingLotId == parkingLotId } == true
    }

    override fun getSubscriptionPurchaseValidity(
        subscription: ParkingLotSubscription,
        callback: AsyncOperationListener<ParkingLotSubscriptionManager.PurchaseSubscriptionValidity>
    ) {
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                if (data.isEmpty()) {
                    callback.onSuccess(ParkingLotSubscriptionManager.PurchaseSubscriptionValidity.NO_CARS_IN_ACCOUNT)
                    return
                }
                getValidCarsForSubscription(subscription, object : AsyncOperationListener<List<Car>> {
                    override fun onSuccess(data: List<Car>) {
                        callback.onSuccess(
                            if (data.isEmpty()) ParkingLotSubscriptionManager.PurchaseSubscriptionValidity.NO_AVAILABLE_CARS
                            else ParkingLotSubscriptionManager.PurchaseSubscriptionValidity.ALLOWED
                        )
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        callback.opErrorOccurred(opError)
                    }
                })
            }

            override fun opErrorOccurred(opError: OpError) {
                callback.opErrorOccurred(opError)
            }
        })
    }

    /**
     * The account's cars that no subscription of the same kind already holds.
     */
    override fun getValidCarsForSubscription(subscription: ParkingLotSubscription, callback: AsyncOperationListener<List<Car>>) {
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                val cars = data
                getUserSubscriptions(false, object : AsyncOperationListener<List<ParkingLotUserSubscription>> {
                    override fun onSuccess(data: List<ParkingLotUserSubscription>) {
                        val taken = data.filter { it.subscriptionDefinitionID == subscription.id }
                            .flatMap { it.cars }.map { it.id }.toSet()
                        callback.onSuccess(cars.filter { it.id !in taken })
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        callback.opErrorOccurred(opError)
                    }
                })
            }

            override fun opErrorOccurred(opError: OpError) {
                callback.opErrorOccurred(opError)
            }
        })
    }

    override fun purchaseSubscription(
        details: ParkingLotSubscriptionPurchaseDetails,
        listener: AsyncOperationListener<PurchaseParkingLotSubscriptionResult>
    ) {
        CLog.i(TAG, "purchaseSubscription", "subscription - ${details.subscription.id}")
        val dto = PurchaseParkingLotSubscriptionDTO(details.subscription.id, listOf(details.car.id), details.autoRenew)
        api.purchaseParkingLotSubscription(accountProvider.account.token, dto,
            object : ApiCallbackAdapter<UpdateParkingLotSubscriptionResponse>(listener) {
                override fun onSuccess(response: UpdateParkingLotSubscriptionResponse) {
                    CLog.i(TAG, "purchaseSubscription::onSuccess", "Status = ${response.status}")
                    when (response.status) {
                        200 -> {
                            response.subscription?.let { SubscriptionFactory.createParkingLotUserSubscription(it, carManager) }
                                ?.let { replaceCachedSubscription(it) }
                            listeners.toList().forEach { it.subscriptionPurchased(details.parkingLot.id) }
                            listener.onSuccess(PurchaseParkingLotSubscriptionResult(details, response.message ?: "", false, response.disclaimer))
                        }
                        PAYMENT_ERROR_STATUS ->
                            listener.onSuccess(PurchaseParkingLotSubscriptionResult(details, response.message ?: "", true, null))
                        else -> listener.opErrorOccurred(OpError.fromResponse(response))
                    }
                }
            })
    }

    override fun changeAutoRenewal(id: Long, autoRenew: Boolean, listener: AsyncOperationListener<ParkingLotUserSubscription>) {
        CLog.i(TAG, "changeAutoRenewal", "id - $id, autoRenew - $autoRenew")
        api.parkingLotSubscriptionAutoRenew(accountProvider.account.token, id, autoRenew, subscriptionCallback(listener))
    }

    override fun getCancelSubscriptionMessage(callback: AsyncOperationListener<String>) {
        infoManager.getSpecialMessage(CANCEL_SPECIAL_MESSAGE_KEY, callback)
    }

    override fun cancelSubscription(id: Long, listener: AsyncOperationListener<CancelParkingLotSubscriptionResult>) {
        CLog.i(TAG, "cancelSubscription", "id - $id")
        api.cancelParkingLotSubscription(accountProvider.account.token, CancelParkingLotSubscriptionDTO(id),
            object : ApiCallbackAdapter<CancelParkingLotSubscriptionResponse>(listener) {
                override fun onSuccess(response: CancelParkingLotSubscriptionResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    val subscription = response.subscription?.let { SubscriptionFactory.createParkingLotUserSubscription(it, carManager) }
                    if (subscription == null) {
                        listener.opErrorOccurred(OpError.generalError())
                        return
                    }
                    replaceCachedSubscription(subscription)
                    listener.onSuccess(CancelParkingLotSubscriptionResult(subscription, response.message ?: ""))
                }
            })
    }

    override fun addSubscriptionCar(id: Long, newCarNumber: String, listener: AsyncOperationListener<ParkingLotUserSubscription>) {
        updateCar(ParkingLotSubscriptionUpdateCarDTO(id, null, newCarNumber), listener)
    }

    override fun deleteSubscriptionCar(id: Long, carNumber: String, listener: AsyncOperationListener<ParkingLotUserSubscription>) {
        updateCar(ParkingLotSubscriptionUpdateCarDTO(id, carNumber, null), listener)
    }

    override fun editSubscriptionCar(id: Long, carNumber: String, newCarNumber: String, listener: AsyncOperationListener<ParkingLotUserSubscription>) {
        updateCar(ParkingLotSubscriptionUpdateCarDTO(id, carNumber, newCarNumber), listener)
    }

    private fun updateCar(dto: ParkingLotSubscriptionUpdateCarDTO, listener: AsyncOperationListener<ParkingLotUserSubscription>) {
        CLog.i(TAG, "updateCar", "subscription - ${dto.subscriptionId}")
        api.parkingLotSubscriptionUpdateCar(accountProvider.account.token, dto, subscriptionCallback(listener))
    }

    override fun clearUserSubscriptions() {
        userSubscriptions = null
    }

    /**
     * The lots are read first, since a supported lot is shown only when it is a known lot.
     */
    override fun getSubscriptionSupportedParkingLots(listener: AsyncOperationListener<List<SubscriptionSupportedParkingLot>>) {
        CLog.i(TAG, "getSubscriptionSupportedParkingLots", "enter")
        parkingLotsManager.getParkingLots(true, object : AsyncOperationListener<List<ParkingLot>> {
            override fun onSuccess(data: List<ParkingLot>) {
                api.getSubscriptionSupportedParkingLots(accountProvider.account.token,
                    object : ApiCallbackAdapter<GetSubscriptionSupportedParkingLotsResponse>(listener) {
                        override fun onSuccess(response: GetSubscriptionSupportedParkingLotsResponse) {
                            if (response.status != 200) {
                                listener.opErrorOccurred(OpError.fromResponse(response))
                                return
                            }
                            val lots = response.parkingLots?.filterNotNull()
                                ?.mapNotNull { SubscriptionSupportedParkingLot.fromDTO(it, parkingLotsManager) } ?: listOf()
                            listener.onSuccess(lots)
                        }
                    })
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }
        })
    }

    override fun getSubscriptionHistory(year: Int, callback: AsyncOperationListener<List<ParkingLotSubscriptionHistoryItem>>) {
        CLog.i(TAG, "getSubscriptionHistory", "year - $year")
        api.parkingLotSubscriptionsHistory(accountProvider.account.token, year,
            object : ApiCallbackAdapter<GetParkingLotSubscriptionHistoryResponse>(callback) {
                override fun onSuccess(response: GetParkingLotSubscriptionHistoryResponse) {
                    if (response.status != 200) {
                        callback.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    callback.onSuccess(response.subscriptions?.filterNotNull()
                        ?.mapNotNull { ParkingLotSubscriptionHistoryItem.fromDTO(it) } ?: listOf())
                }
            })
    }

    /**
     * Auto renewal and car changes answer with the subscription as it now stands.
     */
    private fun subscriptionCallback(listener: AsyncOperationListener<ParkingLotUserSubscription>) =
        object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                val subscription = (response as? UpdateParkingLotSubscriptionResponse)?.subscription
                    ?.let { SubscriptionFactory.createParkingLotUserSubscription(it, carManager) }
                if (subscription == null) {
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }
                replaceCachedSubscription(subscription)
                listener.onSuccess(subscription)
            }
        }

    private fun replaceCachedSubscription(subscription: ParkingLotUserSubscription) {
        val cached = userSubscriptions ?: return
        val index = cached.indexOfFirst { it.id == subscription.id }
        if (index >= 0) cached[index] = subscription else cached.add(subscription)
    }
}
