/*
 * Display state for one row of the loyalty levels list: a level plus flags for its car, road and
 * score.
 */
package com.quanerex.app.screen.loyalty

import com.quanerex.app.bl.loyalty.LoyaltyLevel

data class LoyaltyAdapterViewModel(
    var level: LoyaltyLevel,
    var isLevelActive: Boolean,
    var showCar: Boolean,
    val showRoad: Boolean,
    val showScore: Boolean,
) {
    /**
     * Defaults to RTL; the adapter overwrites it from the row position on every bind.
     */
    var direction: DrawDirection = DrawDirection.RTL
}
