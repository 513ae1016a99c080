/*
 * Total amount and direct link, built from a server DTO only when both fields are present.
 */
package com.melveno.shared.phoenix

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.phoenix.PhoenixPriceDataDTO
import java.io.Serializable

data class PhoenixPriceData(val totalAmount: Float, val directLink: String) : Serializable {
    companion object {
        private const val TAG = "PhoenixPriceData"

        /**
         * Returns null and logs the first missing field. The amount is checked first, so a DTO
         * lacking both fields logs only the amount.
         */
        fun fromDTO(phoenixPriceDataDTO: PhoenixPriceDataDTO): PhoenixPriceData? {
            val _totalAmount = phoenixPriceDataDTO.totalAmount ?: run {
                CLog.i(TAG, "fromDTO", "Couldn't parse amount")
                return null
            }

            val _directLink = phoenixPriceDataDTO.directLink ?: run {
                CLog.i(TAG, "fromDTO", "Couldn't parse link")
                return null
            }

            return PhoenixPriceData(_totalAmount, _directLink)
        }
    }
}
