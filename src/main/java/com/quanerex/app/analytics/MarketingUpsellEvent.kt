/*
 * Builds an upsell event name from a given name and a stage code, so name "promo" with ButtonClick
 * yields "mkt_upsell_promo_button".
 */
package com.quanerex.app.analytics

import java.util.Locale

class MarketingUpsellEvent(
    private val name: String,
    private var stage: Stage
) : CPAnalytics.Event {

    enum class Stage constructor(val rawValue: String) {
        Impression("imp"),
        ButtonClick("button"),
        NegativeButtonClick("cancelbtn"),
        Success("success")
    }

    override fun rawValue(): String = EVENT_CONST.format(Locale.ENGLISH, name, stage.rawValue)

    companion object {
        private const val EVENT_CONST = "mkt_upsell_%s_%s"
    }

}
