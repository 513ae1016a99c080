/*
 * Converts a ParkingLotPaymentConfirmationDataDTO into a model where only title and text are
 * required. fromDTO logs and returns null when either is missing, checking title first. Each
 * action DTO is converted only when present.
 */
package com.melveno.shared.parkinglot.model

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingLotPaymentConfirmationDataDTO

data class ParkingLotPaymentConfirmationData(
    val title: String,
    val text: String,
    val parkingLotId: Long?,
    val transactionId: Long?,
    val actionTitle: String?,
    val disclaimer: String?,
    val primaryAction: ParkingLotPaymentConfirmationDataAction?,
    val secondaryAction: ParkingLotPaymentConfirmationDataAction?
) {
    companion object {
        fun fromDTO(
            dto: ParkingLotPaymentConfirmationDataDTO
        ): ParkingLotPaymentConfirmationData? {
            val title = dto.title ?: let {
                CLog.i("ParkingLotPaymentConfirmationData", "fromDTO", "title is null")
                return null
            }
            val text = dto.text ?: let {
                CLog.i("ParkingLotPaymentConfirmationData", "fromDTO", "text is null")
                return null
            }
            // Read into a local so the null check lets the compiler smart-cast it to non-null for
            // fromDto.
            val primaryActionDto = dto.primaryAction
            val primaryAction = if (primaryActionDto != null) {
                ParkingLotPaymentConfirmationDataAction.fromDto(primaryActionDto)
            } else {
                null
            }
            val secondaryActionDto = dto.secondaryAction
            val secondaryAction = if (secondaryActionDto != null) {
                ParkingLotPaymentConfirmationDataAction.fromDto(secondaryActionDto)
            } else {
                null
            }
            // parkingLotId, transactionId, actionTitle and disclaimer pass through unchecked, so
            // any of them may be null in the result.
            return ParkingLotPaymentConfirmationData(
                title, text,
                dto.parkingLotId,
                dto.transactionId,
                dto.actionTitle,
                dto.disclaimer,
                primaryAction,
                secondaryAction
            )
        }
    }
}
