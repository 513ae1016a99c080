/*
 * Attaches display resources to each loyalty level: a title string, a formatted points label and
 * an icon. The title and icon come from exhaustive when expressions, so a new enum constant will
 * not compile until both map it. The points label uses the same format string as the view model's
 * current-score label.
 */
@file:JvmName("LoyaltyLevel_ResourcesKt")

package com.quanerex.app.bl.loyalty

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import com.quanerex.app.R

/**
 * Marks the generated getter so Android lint checks that callers treat the value as a string
 * resource id.
 */
@get:StringRes
val LoyaltyLevel.titleResource : Int
    get() = when (this) {
        LoyaltyLevel.PARKERONCHIC -> R.string.loyalty_level_parkeronchic
        LoyaltyLevel.PARKERON -> R.string.loyalty_level_parkeron
        LoyaltyLevel.PARKER -> R.string.loyalty_level_parker
        LoyaltyLevel.PARKERIST -> R.string.loyalty_level_parkerist
        LoyaltyLevel.PARKER_CELEB -> R.string.loyalty_level_parkerceleb
        LoyaltyLevel.PARKER_STAR -> R.string.loyalty_level_parkerstar
        LoyaltyLevel.PARKER_BOSS -> R.string.loyalty_level_parker_boss
        LoyaltyLevel.MEGA_PARKER -> R.string.loyalty_level_megaparker
        LoyaltyLevel.WONDER_PARKER -> R.string.loyalty_level_wonderparker
        LoyaltyLevel.TO_BE_CONTINUED -> R.string.loyalty_level_to_be_continued
    }

/**
 * Formats the level's threshold, not the customer's score; for example, PARKER gives its 80 as
 * text.
 */
fun LoyaltyLevel.getPointsTitle(context: Context): String {
    return context.getString(R.string.loyalty_current_score_format, score.toString())
}

/**
 * AppCompatResources loads the icon so vector drawables also resolve on older platform versions,
 * and its result is nullable.
 */
fun LoyaltyLevel.getDrawable(context: Context): Drawable? {
    return when (this) {
        LoyaltyLevel.PARKERONCHIC -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parkeronchic_icon)
        LoyaltyLevel.PARKERON -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parkeron_icon)
        LoyaltyLevel.PARKER -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parker_icon)
        LoyaltyLevel.PARKERIST -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parkerist_icon)
        LoyaltyLevel.PARKER_CELEB -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parkerceleb_icon)
        LoyaltyLevel.PARKER_STAR -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parkerstar_icon)
        LoyaltyLevel.PARKER_BOSS -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_parkerboss_icon)
        LoyaltyLevel.MEGA_PARKER -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_mega_parker_icon)
        LoyaltyLevel.WONDER_PARKER -> AppCompatResources.getDrawable(context, R.drawable.loyalty_level_wonderparker_icon)
        // The sentinel level has no icon, so callers must handle null.
        LoyaltyLevel.TO_BE_CONTINUED -> null
    }
}
