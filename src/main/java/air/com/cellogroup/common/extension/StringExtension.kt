package air.com.cellogroup.common.extension

import java.util.Locale

/**
 * "FirstParking" gives "first_parking".
 */
fun String.toSnakeCase(): String =
    replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase(Locale.ENGLISH)

/**
 * The part from start to end, or null when the text is too short for it.
 */
fun String.subStringOrNull(start: Int, end: Int): String? =
    if (start < 0 || start > end || end > length) null else substring(start, end)

/**
 * The text, or null when it is null or blank.
 */
fun String?.getIfNotNullOrBlank(): String? = if (isNullOrBlank()) null else this
