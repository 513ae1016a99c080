/*
 * Turns the app's colour and dimension resources into concrete values for a given context, all
 * through two shared lookups: color for colours and dimen for sizes.
 */
package com.quanerex.app.helper

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.quanerex.app.R

/**
 * The app's palette and paddings by name, resolved against the given context.
 */
object Resourcer {

    /**
     * ContextCompat.getColor resolves the colour against the context's theme where the platform
     * supports it, so the same id can give different values in different contexts.
     */
    fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun color1(context: Context): Int = color(context, R.color.color_1)

    fun color2(context: Context): Int = color(context, R.color.color_2)

    fun color3(context: Context): Int = color(context, R.color.color_3)

    fun color4(context: Context): Int = color(context, R.color.color_4)

    fun color6(context: Context): Int = color(context, R.color.color_6)

    fun colorBlack(context: Context): Int = color(context, R.color.color_black)

    fun mainTextColor(context: Context): Int = color(context, R.color.main_text_color)

    fun colorCarWash(context: Context): Int = color(context, R.color.car_wash_color)

    fun colorFlatTire(context: Context): Int = color(context, R.color.flat_tire_color)

    fun colorEvCharge(context: Context): Int = color(context, R.color.ev_charge_color)

    /** Paddings in pixels. */
    fun smallPadding(context: Context): Int = dimen(context, R.dimen.small_padding)

    fun largePadding(context: Context): Int = dimen(context, R.dimen.large_padding)

    fun veryLargePadding(context: Context): Int = dimen(context, R.dimen.very_large_padding)

    /**
     * getDimensionPixelSize converts the dimension to pixels for the context's display and rounds
     * to a whole pixel, never giving 0 for a non-zero size.
     */
    private fun dimen(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
}
