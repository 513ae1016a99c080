package com.quanerex.app.helper

import air.com.cellogroup.common.data.entity.TariffType

import android.content.Context

import com.quanerex.app.R

import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Words for a street tariff: its kind, and the days it applies on.
 */
object TariffsHelper {

    private const val DAYS_IN_WEEK = 7

    fun getTariffName(context: Context, type: TariffType): String = context.getString(
        when (type) {
            TariffType.HOURLY -> R.string.tariff_type_hourly
            TariffType.FREE -> R.string.tariff_type_free
            TariffType.FORBIDDEN -> R.string.tariff_type_forbidden
            TariffType.DAILY -> R.string.tariff_type_daily
            TariffType.PERIOD -> R.string.tariff_type_period
        }
    )

    /**
     * [daysOfWeek] has bit 0 for Sunday up to bit 6 for Saturday. Runs of three or more days read
     * as a range ("Sun-Thu"), other days one by one ("Fri, Sat"); no day gives "".
     */
    fun getTariffDays(context: Context, daysOfWeek: Int): String {
        val names = DateFormatSymbols.getInstance(context.resources.configuration.locales[0]).shortWeekdays
        val days = (0 until DAYS_IN_WEEK).filter { daysOfWeek and (1 shl it) != 0 }
        val parts = mutableListOf<String>()
        var runStart = 0
        while (runStart < days.size) {
            var runEnd = runStart
            while (runEnd + 1 < days.size && days[runEnd + 1] == days[runEnd] + 1) runEnd++
            val first = names[Calendar.SUNDAY + days[runStart]]
            val last = names[Calendar.SUNDAY + days[runEnd]]
            when (runEnd - runStart) {
                0 -> parts.add(first)
                1 -> parts.addAll(listOf(first, last))
                else -> parts.add("$first-$last")
            }
            runStart = runEnd + 1
        }
        return parts.joinToString(", ")
    }
}
