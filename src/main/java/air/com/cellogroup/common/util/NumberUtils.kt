/*
 * Number formatting: a float without a needless .0, and an integer with its English ordinal
 * suffix.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.extension.asNumber

object NumberUtils {

    /**
     * 12.0 gives "12", 12.5 gives "12.5".
     */
    fun toIntOrFloat(value: Float): String = value.asNumber()

    /**
     * 1 gives "1st", 2 "2nd", 3 "3rd", 11 "11th"; null for a negative number.
     */
    fun getEnglishNumberSuffix(number: Int): String? {
        if (number < 0) return null
        val suffix = when {
            // 11, 12 and 13 (and 111, 212 and the like) take "th" whatever their last digit, so
            // this test must come first.
            number % 100 in 11..13 -> "th"
            number % 10 == 1 -> "st"
            number % 10 == 2 -> "nd"
            number % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$number$suffix"
    }
}
