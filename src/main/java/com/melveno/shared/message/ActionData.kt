/*
 * Turns an ActionDataDTO into an ActionData, or returns null with a log line when the DTO, title
 * or type is missing or the type code is unknown. The optional stage and nested checkbox are
 * accepted when absent. When present, they must parse or the whole action is rejected.
 */
package com.melveno.shared.message

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ActionDataDTO
import java.io.Serializable

data class ActionData(
        val title: String,
        val type: AccountMessage.ActionType,
        val data: String?,
        val stage: UpsellStage?,
        val checkBoxData: ActionData?
) : Serializable {
    companion object {
        private const val TAG = "ActionData"

        fun fromDTO(dto: ActionDataDTO?): ActionData? {
            // A missing DTO is reported the same way as a missing title
            val title = dto?.title ?: run {
                CLog.i(TAG, "fromDTO", "title is null"); return null
            }
            val typeValue = dto.type ?: run {
                CLog.i(TAG, "fromDTO", "type is null"); return null
            }
            val type = AccountMessage.ActionType.fromDTO(typeValue) ?: run {
                CLog.i(TAG, "fromDTO", "unknown action type"); return null
            }
            // An absent stage stays null, but a stage that UpsellStage.fromDTO cannot parse
            // discards the entire action.
            val stage = dto.stage?.let {
                UpsellStage.fromDTO(it) ?: run { CLog.i(TAG, "fromDTO", "Stage provided but could not be parsed"); return null }
            }
            // The nested checkbox is parsed recursively with the same rules, so a malformed
            // checkbox invalidates its parent action too.
            val checkBox = dto.checkBoxData?.let {
                fromDTO(it) ?: run { CLog.i(TAG, "fromDTO", "Checkbox provided but could not be parsed"); return null }
            }

            return ActionData(title, type, dto.data, stage, checkBox)
        }
    }
}
