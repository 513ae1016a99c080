/*
 * Turns a ParkingLotMessagingConfirmationDataDTO into a text plus an expired flag. If either field
 * is absent, it logs which one and returns null. Text is checked first, so a DTO missing both logs
 * only the text message.
 */
package com.melveno.shared.parkinglot.model

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.parkinglot.ParkingLotMessagingConfirmationDataDTO

data class ParkingLotMessagingConfirmationData(
    val text: String, val expired: Boolean
) {
    companion object {
        private const val TAG = "ParkingLotMessagingConfirmationData"
        fun fromDTO(
            dto: ParkingLotMessagingConfirmationDataDTO
        ): ParkingLotMessagingConfirmationData? {
            val text = dto.text ?: let {
                CLog.i(TAG, "fromDTO", "No Parse text")
                return null
            }
            val expired = dto.expired ?: let {
                CLog.i(TAG, "fromDTO", "No Parse expired")
                return null
            }
            return ParkingLotMessagingConfirmationData(text, expired)
        }
    }
}
