/*
 * Holds shared date and time format patterns and the separator used inside them.
 */
package com.quanerex.app.util

object DateTimeConstants {
    const val yearMonthDayPattern = "dd/MM/yyyy"
    const val yearMonthPattern = "dd/MM/yy"
    const val hoursMinutesPattern = "HH:mm"
    const val dateSeparator = "/"
}
