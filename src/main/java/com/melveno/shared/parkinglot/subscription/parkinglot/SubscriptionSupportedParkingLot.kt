/*
 * Pairs a parking lot with the subscriptions it offers and builds that pairing from a server DTO.
 * The companion's fromDTO looks the lot up by id through ParkingLotsManager and converts each
 * subscription DTO through SubscriptionFactory. It yields a value only when both the lot and at
 * least one subscription resolve. getLowestPrice then scans the resulting list.
 */
package com.melveno.shared.parkinglot.subscription.parkinglot

import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.subscription.factory.SubscriptionFactory
import com.melveno.shared.server.parkinglotsubscriptions.SubscriptionSupportedParkingLotDTO
import java.io.Serializable

data class SubscriptionSupportedParkingLot(
    val parkingLot: ParkingLot,
    val subscriptions: List<ParkingLotSubscription>
) : Serializable {

    /**
     * Linear scan for the smallest price; with an empty list it returns Float.MAX_VALUE, e.g.
     * prices 30, 12, 45 give 12.
     */
    fun getLowestPrice(): Float {
        var minPrice = Float.MAX_VALUE
        subscriptions.forEach {
            if (it.price < minPrice) {
                minPrice = it.price
            }
        }
        return minPrice
    }

    companion object {
        /**
         * Returns null when the DTO has no lot id, the manager knows no lot with that id, or no
         * subscription converts.
         */
        fun fromDTO(dto: SubscriptionSupportedParkingLotDTO, parkingLotsManager: ParkingLotsManager): SubscriptionSupportedParkingLot? {
            dto.parkingLotID?.let { parkingLotID ->
                val parkingLot = parkingLotsManager.getParkingLotById(parkingLotID)

                if (parkingLot != null) {
                    val subscriptions = mutableListOf<ParkingLotSubscription>()
                    // Null entries in the DTO list are dropped, and so is any DTO the factory
                    // cannot turn into a subscription.
                    dto.subscriptions?.filterNotNull()?.forEach { subscriptionDTO ->
                        val subscription = SubscriptionFactory.createParkingLotSubscription(subscriptionDTO)
                        subscription?.let {
                            subscriptions.add(it)
                        }
                    }

                    // A lot whose subscriptions all fail to convert is treated as unsupported
                    // rather than returned with an empty list.
                    if (subscriptions.isNotEmpty()) {
                        return SubscriptionSupportedParkingLot(parkingLot, subscriptions)
                    }
                }
            }
            return null
        }
    }
}
