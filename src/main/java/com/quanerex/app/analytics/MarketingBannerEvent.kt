/*
 * Builds the analytics event name for one marketing banner by putting the banner type's enum
 * constant name and the banner name into a fixed "mkt_" pattern.
 */
package com.quanerex.app.analytics

import air.com.cellogroup.common.extension.toSnakeCase

import java.util.Locale

/**
 * A marketing banner seen or pressed, e.g. ParkingSummaryBannerView for banner "promo" gives
 * "mkt_parking_summary_banner_view_promo".
 */
class MarketingBannerEvent(
    private val type: Type,
    private val name: String
) : CPAnalytics.Event {

    enum class Type {
        ParkingSummaryBannerView,
        ParkingSummaryBannerPressed,
        ParkinglotPaymentBannerView,
        ParkinglotPaymentBannerPressed
    }

    /**
     * Locale.ENGLISH makes the formatting the same whatever the device locale is.
     */
    override fun rawValue(): String = EVENT_CONST.format(Locale.ENGLISH, type.name.toSnakeCase(), name)

    companion object {
        private const val EVENT_CONST = "mkt_%s_%s"
    }
}
