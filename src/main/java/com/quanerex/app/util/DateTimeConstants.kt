/*
 * Shared compile-time date and time format patterns plus the date separator.
 */
package com.quanerex.app.util

object DateTimeConstants {
    const val dayMonthYearPattern = "dd/MM/yyyy"
    const val dayMonthShortYearPattern = "dd/MM/yy"
    const val hoursMinutesPattern = "HH:mm"
    const val dateSeparator = "/"
}
