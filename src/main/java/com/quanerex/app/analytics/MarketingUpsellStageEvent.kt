/*
 * Builds a staged upsell event name from a name, a stage number and a user action. Any action that
 * isn't a confirmation is reported as "cancel", and a checkbox marker is added only for checkbox
 * events.
 */
package com.quanerex.app.analytics

import com.quanerex.app.screen.upsell.stage.UpsellStageUserAction
import java.util.Locale

class MarketingUpsellStageEvent(
    private val name: String,
    private val stageCount: Int,
    private val userAction: UpsellStageUserAction
) : CPAnalytics.Event {

    override fun rawValue(): String {
        val actionValue = if (userAction.isConfirmationAction()) {
            "ok"
        } else {
            "cancel"
        }

        // For name "promo" at stage 2, a checked confirmation gives "mkt_upsell_promo_2_cbV_ok",
        // while a non-checkbox confirmation gives "mkt_upsell_promo_2_ok".
        return if (userAction.isCheckboxEvent()) {
            EVENT_CONST_WITH_CHECKBOX.format(
                Locale.ENGLISH,
                name,
                stageCount,
                if (userAction.isChecked()) "cbV" else "cbX",
                actionValue
            )
        } else {
            EVENT_CONST.format(Locale.ENGLISH, name, stageCount, actionValue)
        }
    }

    companion object {
        private const val EVENT_CONST = "mkt_upsell_%s_%d_%s"
        private const val EVENT_CONST_WITH_CHECKBOX = "mkt_upsell_%s_%d_%s_%s"
    }

}
