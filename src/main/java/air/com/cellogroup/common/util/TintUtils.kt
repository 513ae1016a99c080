package air.com.cellogroup.common.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

object TintUtils {

    /**
     * A tinted copy of the drawable; the original keeps its colours.
     */
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /**
     * Tints the compound drawables of the text view.
     */
    fun tintTextViewDrawable(textView: TextView, color: Int) {
        val drawables = textView.compoundDrawablesRelative.map { it?.let { d -> tintDrawable(d, color) } }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
