package air.com.cellogroup.common.util

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A helper object for managing and formatting date and time in the application.
 * default pattern "dd-MM-yyyy HH:mm:ss"
 */
object DateTimeUtils {

    /**
     * Convert server time to client time
     *
     * @param serverTime
     * @param timeZone
     * @param format      default pattern "dd-MM-yyyy HH:mm:ss"
     * @return Client time
     */
    fun toClientTime(
        serverTime: String?,
        timeZone: TimeZone = TimeZone.getDefault(),
        format: String = "dd-MM-yyyy HH:mm:ss"
    ) = parseTime(format, serverTime, timeZone) ?: parseTime("dd-MM-yyyy HH:mm" , serverTime, timeZone)

    /**
     * Convert server time to client date without time
     *
     * @param time
     * @return Client Date
     */
    fun toClientDate(time: String?): Long? {
        // Epoch millis of midnight in the default zone, or null when time is null or unparseable.
        return parseTime("dd-MM-yyyy", time, TimeZone.getDefault())
    }

    /**
     * To query format date and time
     *
     * @param time
     * @return
     */
    fun toQueryFormat(time: Long): String? {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        return formatDateAndTime("yyyy-MM-dd HH:mm:ss", time, TimeZone.getDefault(), Locale.ENGLISH)
    }


    /**
     * Convert server time to client time hours and minutes
     *
     * @param time
     * @return
     */
    fun toClientTimeHoursMinutes(time: String?): Long? {
        // With no date fields, the parse lands on the epoch day. The result is the time of day
        // shifted by the zone offset and can be negative.
        return parseTime("HH:mm:ss", time, TimeZone.getDefault())
    }

    /**
     * Convert server time to client date and time
     *
     * @return Client time
     */
    fun formatDateAndTime(
        dateFormat: String,
        localTime: Long?,
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault()
    ): String? {
        val formatter = SimpleDateFormat(dateFormat, locale)
        formatter.timeZone = timeZone
        try {
            // format(Object) takes a Long as millis. A null localTime throws here and yields null.
            return formatter.format(localTime)
        } catch (e: Exception) {
            return null
        }

    }


    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Generate date string without time suitable for the network service
     *
     * @param dateTime Time in millisecond for the required date
     * @return Formatted string of date
     */
    fun toRawDate(dateTime: Long, dateFormat: String = "dd-MM-yyyy"): String? {
        return formatDateAndTime(dateFormat, dateTime, TimeZone.getDefault(), Locale.ENGLISH)
    }

    /**
     * Generate date string suitable for the network service
     *
     * @param dateTime
     * @return Formatted string of date time
     */
    fun toRawDateTime(dateTime: Long, format: String = "dd-MM-yyyy HH:mm:ss"): String? {
        return formatDateAndTime(format, dateTime, TimeZone.getDefault(), Locale.ENGLISH)
    }

    /**
     * Give minutes difference between two dates
     *
     * @param earlier Starting date
     * @param later   End date
     * @return The minutes part of the time between the two given dates
     */
    fun getMinutesDifference(earlier: Date, later: Date): Int {
        // Truncated toward zero. A span over about 68 years overflows Int.
        val seconds = ((later.time - earlier.time) / 1000).toInt()
        val minutes = seconds / 60
        // Only the minutes part is kept: 125 minutes gives 5. A negative span gives a value down
        // to -59.
        return minutes % 60
    }

    /**
     * Convert seconds to hours
     *
     * @param seconds
     * @return
     */
    fun secondsToHours(seconds: Int): Int {
        // Truncates: 7199 seconds gives 1.
        return seconds / 3600
    }

    fun isYesterday(date: Long): Boolean {
        val pastTime = Calendar.getInstance()
        pastTime.timeInMillis = date
        val now = Calendar.getInstance()
        // step back one day so month and year boundaries are handled
        now.add(Calendar.DAY_OF_MONTH, -1)
        // Year, month and day must all match, in the default zone, the calendar day before today.
        val compareYear = now.get(Calendar.YEAR) == pastTime.get(Calendar.YEAR)
        val compareMonth = now.get(Calendar.MONTH) == pastTime.get(Calendar.MONTH)
        val compareDay = now.get(Calendar.DAY_OF_MONTH) == pastTime.get(Calendar.DAY_OF_MONTH)
        return compareYear && compareMonth && compareDay
    }


    fun isCurrentYear(date: Long): Boolean {
        val pastTime = Calendar.getInstance()
        pastTime.timeInMillis = date
        val now = Calendar.getInstance()
        // Compared in the default time zone.
        return now.get(Calendar.YEAR) == pastTime.get(Calendar.YEAR)

    }

    /**
     * Get timestamp for the beginning of the month (yearly)
     *
     * @param month   0 based month value[0 for January and 11 for
     * December]
     * @param year    Year for the beginning of the month
     */
    fun getMonthBeginningTime(month: Int, year: Int): Date {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.clear(Calendar.MINUTE)
        c.clear(Calendar.SECOND)
        c.clear(Calendar.MILLISECOND)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.YEAR, year)
        c.set(Calendar.DAY_OF_MONTH, 1)
        return c.time
    }

    /**
     * Get timestamp for the end of the month (yearly)
     *
     * @param month   0 based month value[0 for January and 11 for
     * December]
     * @param year    Year for the end of the month
     */
    fun getMonthEndTime(month: Int, year: Int): Date {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.clear(Calendar.MINUTE)
        c.clear(Calendar.SECOND)
        c.clear(Calendar.MILLISECOND)
        // Day goes to 1 before month and year change, so getActualMaximum reads the target month.
        // Starting from day 31, a 30-day month would otherwise roll into the next. The result is
        // 00:00 of the last day.
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.YEAR, year)
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        return c.time
    }

    /**
     * Get last day date for next month
     */
    fun getLastDayOfNextMonth(): Date {
        val localCalendar = Calendar.getInstance()
        localCalendar.time = Date()
        // Time of day is kept. The 31st moving into a 30-day month clamps to the 30th before the
        // day is replaced.
        localCalendar.add(Calendar.MONTH, 1)
        localCalendar.set(
            Calendar.DAY_OF_MONTH,
            localCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        return localCalendar.time
    }

    /**
     * Get first day date for next month
     */
    fun getFirstDayOfNextMonth(): Date {
        val localCalendar = Calendar.getInstance()
        localCalendar.time = Date()
        // Returns day 1 of next month at the current time of day, not midnight.
        localCalendar.add(Calendar.MONTH, 1)
        localCalendar.set(
            Calendar.DAY_OF_MONTH,
            localCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        )
        return localCalendar.time
    }

    /**
     * Get last day date for current month
     */
    fun getLastDayOfCurrentMonth(): Int {
        val localCalendar = Calendar.getInstance()
        localCalendar.time = Date()
        localCalendar.set(Calendar.MONTH, localCalendar.get(Calendar.MONTH))
        localCalendar.set(
            Calendar.DAY_OF_MONTH,
            localCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        // A day number from 28 to 31, not a Date.
        return localCalendar.get(Calendar.DAY_OF_MONTH)
    }

    fun getShortMonthsArray(locale: Locale = Locale.getDefault()): Array<String> {
        // shortMonths has 13 entries, so the array has 13, the last for a thirteenth month.
        val months = DateFormatSymbols(locale).shortMonths
        val monthsList = ArrayList<String>()
        (0 until months.size)
            .mapTo(monthsList) {
                // Trailing abbreviation dots are stripped: "janv." becomes "janv".
                if (months[it].endsWith("."))
                    months[it].substring(0, months[it].length - 1)
                else months[it]
            }
        return monthsList.toTypedArray()
    }

    fun getMonthsArray(locale: Locale = Locale.getDefault()): Array<String> {
        // Also 13 entries, like shortMonths.
        return DateFormatSymbols(locale).months
    }

    /**
     * @return Short days names starting with day 1 is Sunday, and day 7 is Saturday
     */
    fun getShortDaysArray(locale: Locale = Locale.getDefault()): Array<String> {
        // Index 0 of shortWeekdays is unused. Starting at 1 gives 7 names, Sunday first.
        val days = DateFormatSymbols(locale).shortWeekdays
        val daysList = ArrayList<String>()
        (1 until days.size)
            .mapTo(daysList) { if (days[it].endsWith(".")) days[it].substring(0, days[it].length - 1) else days[it] }
        return daysList.toTypedArray()
    }

    private fun parseTime(dateFormat: String, time: String?, timeZone: TimeZone): Long? {
        if (time == null) return null
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        try {
            // Parsing is lenient: out-of-range fields roll over, and text after the pattern is
            // ignored. A string with seconds therefore also matches the shorter fallback pattern.
            return parser.parse(time)?.time
        } catch (e: Exception) {
            return null
        }

    }

    fun timePrettyFormatted(totalSeconds: Int, locale: Locale = Locale.getDefault()): String {
        // 3725 gives "01:02:05". Hours are not wrapped, so 90000 gives "25:00:00".
        val secs = totalSeconds % 60
        val min = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        return String.format(locale, "%02d:%02d:%02d", hours, min, secs)
    }

    /**
     * Calendar.MONTH is 0-based; +1 gives 1 to 12.
     */
    fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    val currentDay: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Unlike parseTime, a bad string throws ParseException instead of returning null.
     */
    @Throws(ParseException::class)
    fun stringToDate(str: String, format: String? = "dd/MM/yyyy"): Date? {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.parse(str)
    }

    fun offsetDate(date: Date, dayOffset: Int): Date {
        val c = Calendar.getInstance()
        c.time = date
        // add() carries across month and year; a negative offset goes back.
        c.add(Calendar.DATE, dayOffset)
        return c.time
    }

}
