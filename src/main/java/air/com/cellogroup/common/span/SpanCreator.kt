package air.com.cellogroup.common.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Styles parts of a text: a section is the first place a part occurs, and what is set on it
 * applies to those characters only.
 */
class SpanCreator(text: CharSequence) {

    private val spannable = SpannableString(text)

    inner class Section internal constructor(private val start: Int, private val end: Int) {
        fun color(color: Int): Section = span(ForegroundColorSpan(color))

        fun relativeSize(proportion: Float): Section = span(RelativeSizeSpan(proportion))

        /**
         * A null typeface leaves the section's font as it is.
         */
        fun font(typeface: Typeface?): Section = if (typeface == null) this else span(TypefaceSpan(typeface))

        fun underline(): Section = span(UnderlineSpan())

        private fun span(what: Any): Section {
            spannable.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
    }

    /**
     * Null when the part is empty or not in the text.
     */
    fun section(part: String): Section? {
        if (part.isEmpty()) return null
        val start = spannable.indexOf(part)
        if (start < 0) return null
        return Section(start, start + part.length)
    }

    fun apply(textView: TextView) {
        textView.text = spannable
    }
}
