/*
 * Wraps a server subscription status DTO as a serializable model that pairs a status with its
 * description. fromDTO returns null when the DTO, its status or its description is missing, or
 * when the status cannot be mapped.
 */
package com.melveno.shared.parkinglot.subscription.user

import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionStatusDTO

import java.io.Serializable

data class ParkingLotUserSubscriptionStatusModel(
        val status: ParkingLotUserSubscriptionStatus,
        val description: String
) : Serializable {
    companion object {
        fun fromDTO(dto: ParkingLotSubscriptionStatusDTO?): ParkingLotUserSubscriptionStatusModel? {
            if (dto == null) return null
            val status = dto.status
            if (status != null && dto.description != null) {
                val model = ParkingLotUserSubscriptionStatus.fromDto(dto.status) ?: return null
                return ParkingLotUserSubscriptionStatusModel(model, dto.description)
            }
            return null
        }
    }
}
