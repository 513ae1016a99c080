/*
 * Converts between epoch milliseconds and text in fixed patterns, and reads the weekday and year
 * from a timestamp. Every method builds its own SimpleDateFormat or Calendar, so no formatter is
 * shared between calls. The parsers return null for null or unparseable input instead of throwing.
 * Apart from the UTC parser and the offset-aware parser, every conversion uses the device's
 * default time zone.
 */
package co.evmetec.utils

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

     /**
      * Yields midnight of that day in the default zone. SimpleDateFormat is lenient by default, so
      * an out-of-range field such as month 13 rolls over instead of failing.
      */
     fun parseDate(dateString: String?): Long? {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val date = dateString?.let { try { sdf.parse(it) } catch (e: ParseException) { null } }
        return date?.time
    }

    fun formatTime(timeMillis: Long): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return sdf.format(timeMillis)
    }

    fun getWeekdayName(dateMillis: Long?): String? {
        var result: String? = null
        val calendar = Calendar.getInstance()
        if (dateMillis != null) {
            calendar.setTimeInMillis(dateMillis)
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // DAY_OF_WEEK runs from 1 to 7 and the weekdays array leaves index 0 empty, so the
            // field indexes it directly; names come from the default locale.
            result = DateFormatSymbols().getWeekdays()[dayOfWeek]
        }
        return result
    }

    fun getYear(dateMillis: Long?): Int? {
        var result: Int? = null
        val calendar = Calendar.getInstance()
        if (dateMillis != null) {
            calendar.setTimeInMillis(dateMillis)
            result = calendar[Calendar.YEAR]
        }
        return result
    }

    fun parseUtcDateTime(dateTimeString: String?): Long? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateTimeString?.let { try { sdf.parse(it) } catch (e: ParseException) { null } }
        return date?.time
    }

    fun formatIsoDateTime(timeMillis: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        return sdf.format(timeMillis)
    }

    fun parseDateTimeWithOffset(dateTimeString: String?): Long? {
        // The Z field reads a numeric offset such as +0200, so the instant does not depend on the
        // default zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        val date = dateTimeString?.let { try { sdf.parse(it) } catch (e: ParseException) { null } }
        return date?.time
    }

    fun formatDate(timeMillis: Long): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return sdf.format(timeMillis)
    }

    fun toLocalDateText(UtcDateTimeText: String): String? {
        val utcTimeMillis = parseUtcDateTime(UtcDateTimeText)
        if (utcTimeMillis == null) return null
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(utcTimeMillis)

        // Shift back by a fixed four hours before formatting
        calendar.add(Calendar.HOUR, -4)
        // formatDate renders in the default zone, so an instant at 02:00 UTC shifted back four
        // hours can land on the previous calendar day.
        return formatDate(calendar.getTimeInMillis())
    }


}
