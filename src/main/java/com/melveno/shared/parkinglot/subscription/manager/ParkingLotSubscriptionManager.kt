/*
 * Declares the contract for reading and changing a user's parking lot subscriptions. Most
 * operations are asynchronous and deliver their result to an AsyncOperationListener;
 * hasSubscription answers directly and clearUserSubscriptions takes no callback. Before calling
 * purchaseSubscription, a caller can check a ParkingLotSubscription with
 * getSubscriptionPurchaseValidity and getValidCarsForSubscription. Objects registered through
 * addListener hear about purchases by parking lot id.
 */
package com.melveno.shared.parkinglot.subscription.manager

import air.com.cellogroup.common.AsyncOperationListener

import com.melveno.shared.car.Car
import com.melveno.shared.parkinglot.subscription.CancelParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.history.ParkingLotSubscriptionHistoryItem
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

interface ParkingLotSubscriptionManager {

    interface Listener {
        /**
         * Receives the parking lot id rather than a subscription object.
         */
        fun subscriptionPurchased(parkingLotId: Long)
    }

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    /**
     * Result type of getSubscriptionPurchaseValidity: either ALLOWED or a reason that tells an
     * account with no cars apart from one with no available cars.
     */
    enum class PurchaseSubscriptionValidity {
        ALLOWED,
        NO_CARS_IN_ACCOUNT,
        NO_AVAILABLE_CARS
    }

    /**
     * Because forceRefresh has a default and listener does not, Kotlin callers that leave out
     * forceRefresh must pass listener by name.
     */
    fun getUserSubscriptions(forceRefresh: Boolean = false, listener: AsyncOperationListener<List<ParkingLotUserSubscription>>)
    fun hasSubscription(parkingLotId: Long): Boolean

    fun getSubscriptionPurchaseValidity(subscription: ParkingLotSubscription, callback: AsyncOperationListener<PurchaseSubscriptionValidity>)
    fun getValidCarsForSubscription(subscription: ParkingLotSubscription, callback: AsyncOperationListener<List<Car>>)

    fun purchaseSubscription(details: ParkingLotSubscriptionPurchaseDetails, listener: AsyncOperationListener<PurchaseParkingLotSubscriptionResult>)
    /**
     * Like the car operations below, this takes the user subscription id and delivers the
     * resulting ParkingLotUserSubscription.
     */
    fun changeAutoRenewal(id: Long, autoRenew: Boolean, listener: AsyncOperationListener<ParkingLotUserSubscription>)
    fun getCancelSubscriptionMessage(callback: AsyncOperationListener<String>)
    fun cancelSubscription(id: Long, listener: AsyncOperationListener<CancelParkingLotSubscriptionResult>)
    fun addSubscriptionCar(id: Long, newCarNumber: String, listener: AsyncOperationListener<ParkingLotUserSubscription>)
    fun deleteSubscriptionCar(id: Long, carNumber: String, listener: AsyncOperationListener<ParkingLotUserSubscription>)
    /**
     * Takes both the current carNumber and newCarNumber for the subscription with this id.
     */
    fun editSubscriptionCar(id: Long, carNumber: String, newCarNumber: String, listener: AsyncOperationListener<ParkingLotUserSubscription>)

    fun clearUserSubscriptions()

    /**
     * Retrieves the parking lots that support subscriptions.
     */
    fun getSubscriptionSupportedParkingLots(listener: AsyncOperationListener<List<SubscriptionSupportedParkingLot>>)

    fun getSubscriptionHistory(year: Int, callback: AsyncOperationListener<List<ParkingLotSubscriptionHistoryItem>>)
}
