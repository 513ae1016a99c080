package air.com.cellogroup.common.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The number as it is shown: no decimals when it is whole, else at most two ("12", "12.5").
 */
fun Number.asNumber(): String =
    DecimalFormat("0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(toDouble())
