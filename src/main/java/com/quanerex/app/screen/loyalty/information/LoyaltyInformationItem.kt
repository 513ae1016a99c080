/*
 * Holds the drawable and two string resource IDs that one loyalty information row displays.
 */
package com.quanerex.app.screen.loyalty.information

data class LoyaltyInformationItem(
        val icnResId: Int,
        val title: Int,
        val scoreText: Int
)
