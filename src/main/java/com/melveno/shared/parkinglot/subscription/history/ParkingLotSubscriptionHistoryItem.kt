/*
 * Holds one subscription history record, built from the server's history DTO by fromDTO.
 */
package com.melveno.shared.parkinglot.subscription.history

import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionHistoryDTO

data class ParkingLotSubscriptionHistoryItem(val name: String,
                                             val parkingLotName: String,
                                             val parkingLotAddress: String,
                                             val created: String,
                                             val description:String,
                                             val repurchaseId: Long?) {

    companion object {
        /**
         * Each `?: return null` inside the argument list exits the whole function. So a null name,
         * lot name, address, created or description yields null; only repurchaseId may be null.
         */
        fun fromDTO(dto: ParkingLotSubscriptionHistoryDTO) : ParkingLotSubscriptionHistoryItem? {
            return ParkingLotSubscriptionHistoryItem(
                    dto.name ?: return null,
                    dto.parkingLotName ?: return null,
                    dto.parkingLotAddress ?: return null,
                    dto.created ?: return null,
                    dto.description ?: return null,
                    dto.repurchaseId)
        }
    }
}
