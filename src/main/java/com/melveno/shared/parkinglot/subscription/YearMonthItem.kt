/*
 * Renders a year and month as a localized month name followed by the year, and exposes that text
 * as a CharSequence. Month names come from a companion cache that is reloaded when the default
 * locale's language changes.
 */
package com.melveno.shared.parkinglot.subscription

import air.com.cellogroup.common.log.CLog

import java.io.Serializable
import java.text.DateFormatSymbols
import java.util.Locale

class YearMonthItem(val year: Int, val month: Int) : CharSequence, Serializable {

    override val length: Int
    override fun get(index: Int): Char = toString()[index]

    init {
        length = toString().length
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = toString().subSequence(startIndex,endIndex)

    override fun toString(): String {
        CLog.i("YearMonthItem","toString","month - $month")
        // The month is 1-based, so 3 maps to index 2, the third name; values below 1 or past the
        // array give an empty string.
        return Companion.month.getOrNull(month - 1)?.let { "$it $year" } ?: ""
    }

    companion object {
        private var allMonths =
            DateFormatSymbols(Locale.getDefault()).months
        private var defaultLocale: Locale? = null

        // Month names, reloaded whenever the default locale's language changes
        val month: Array<String>
            get() {
                // Only the language is compared, so a change of region alone keeps the cached
                // names.
                if (Locale.getDefault().language != defaultLocale?.language) {
                    defaultLocale = Locale.getDefault()
                    allMonths =
                        DateFormatSymbols(Locale.getDefault()).months
                }
                return allMonths
            }
    }
}
