/*
 * Formats a view model's score and remaining points as display text; the remaining-points label is
 * null whenever pointsToNextLevel is null.
 */
@file:JvmName("LoyaltyViewModel_ResourcesKt")

package com.quanerex.app.bl.loyalty

import android.content.Context

import com.quanerex.app.R

fun LoyaltyViewModel.getCurrentLevelPointsTitle(context: Context): String {
    return context.getString(R.string.loyalty_current_score_format, currentScore.toString())
}

fun LoyaltyViewModel.getNextLevelPointsTitle(context: Context): String? {
    return pointsToNextLevel?.let {
        context.getString(R.string.loyalty_points_to_next_level_format, it.toString())
    }
}
