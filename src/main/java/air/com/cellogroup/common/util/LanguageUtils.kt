package air.com.cellogroup.common.util

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import java.util.Locale

/**
 * This class is used to determine if language type is RTL (right to left)
 */

object LanguageUtils {

    /**
     * Reads the default locale on every call, so it follows locale changes at runtime.
     */
    fun isRTL(): Boolean {
        val locale = Locale.getDefault()
        return isRTL(locale)
    }

    private fun isRTL(locale: Locale): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL
    }
}
