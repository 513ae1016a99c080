package com.melveno.shared.passiton

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.passiton.PassItOnDataDTO
import java.io.Serializable

data class PassItOnData(
    val shareCode: String,
    val maxFriends: Int,
    val price: Float,
    val totalGained: Float,
    val balance: Float,
    val friendsToRedeem: Int,
    val friendsRedeemed: Int,
    val balanceExpiryDate: String? = null
) :
    Serializable {

    /**
     * Get the maximum balance the user can gain with the Passiton program.
     */
    fun getMaxGainLimit(): Float {
        // Example: 5 friends at a price of 2.0 gives a limit of 10.0.
        return maxFriends * price
    }

    companion object {
        private const val TAG = "PassItOnData"

        /**
         * Get a PassItOnData instance based on a given [PassItOnDataDTO]
         * @param dto PassItOnDataDTO object that holds the PassItOn state.
         * @return PassItOnData object. Returns null if any mandatory field could not be retrieved
         */
        fun fromDTO(dto: PassItOnDataDTO): PassItOnData? {
            // Each mandatory field that is missing is logged, and the return inside run exits
            // fromDTO with null, so no partial object is built.
            val shareCode = dto.shareCode ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse share code")
                return null
            }

            val maxFriends = dto.maxFriends ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse max friends")
                return null
            }

            val price = dto.price ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse price")
                return null
            }

            val totalGained = dto.totalGained ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse total balance")
                return null
            }

            val balance = dto.balance ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse current balance")
                return null
            }

            val friendsToRedeem = dto.friendsToRedeem ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse friends to redeem")
                return null
            }

            val friendsRedeemed = dto.friendsRedeemed ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse friends redeemed")
                return null
            }

            // balanceExpiryDate is the only optional field and is passed through even when null.
            return PassItOnData(shareCode, maxFriends, price, totalGained, balance, friendsToRedeem, friendsRedeemed, dto.balanceExpiryDate)
        }
    }
}
