/*
 * Turns a server upsell stage DTO into a serializable model, returning null instead of a partial
 * stage when an action can't be built. The confirmation action is required, the cancellation
 * action is optional, and the image and text fields pass through unchecked and may be null.
 */
package com.melveno.shared.message

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.AccountMessageDTO
import air.com.cellogroup.common.server.dto.ActionDataDTO
import java.io.Serializable

data class UpsellStage(
        val image: String?,
        val title: String?,
        val message: String?,
        val disclaimer: String?,
        val infoUrl: String?,
        val confirmation: ActionData,
        val cancellation: ActionData?
) : Serializable {

    companion object {

        private const val TAG = "ActionData"

        fun fromDTO(dto: AccountMessageDTO.UpsellStageDTO): UpsellStage? {
            val confirmationData: ActionDataDTO? = dto.confirmationData
            if (confirmationData == null) {
                CLog.i(TAG, "fromDTO", "confirmation data is null")
                return null
            }
            val confirmation = ActionData.fromDTO(confirmationData)
            if (confirmation == null) {
                CLog.i(TAG, "fromDTO", "Could not parse confirmation data")
                return null
            }
            val cancellationData: ActionDataDTO? = dto.cancellationData
            var cancellation: ActionData? = null
            // An absent cancellation leaves the field null, but one that is present and fails to
            // convert rejects the whole stage rather than quietly dropping the cancel option.
            if (cancellationData != null) {
                cancellation = ActionData.fromDTO(cancellationData)
                if (cancellation == null) {
                    CLog.i(TAG, "fromDTO", "Cancellation provided but")
                    return null
                }
            }
            return UpsellStage(dto.image, dto.title, dto.message, dto.disclaimer, dto.infoUrl, confirmation, cancellation)
        }
    }
}
