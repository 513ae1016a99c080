/*
 * Reports a purchase entry count as an event name, so 3 entries yields
 * "mkt_pl_subs_purchase_entries_3".
 */
package com.quanerex.app.analytics

import java.util.Locale

class ParkingLotSubscriptionPurchaseEntriesEvent(
    private val entries: Int,
) : CPAnalytics.Event {

    override fun rawValue(): String = EVENT_CONST.format(Locale.ENGLISH, entries)

    companion object {
        private const val EVENT_CONST = "mkt_pl_subs_purchase_entries_%d"
    }
}
