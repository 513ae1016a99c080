/*
 * Pairs a level with a score and the points to the next level, if any.
 */
package com.quanerex.app.bl.loyalty

data class LoyaltyViewModel(val level: LoyaltyLevel, val currentScore: Int, val pointsToNextLevel: Int?)
