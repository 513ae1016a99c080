/*
 * Draws a pill-shaped button whose background is a cached GradientDrawable in a color read once
 * from XML. Its corner radius is recomputed from the height on every size change.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.quanerex.app.R

class CPOvalButton : AppCompatButton {

    private var gradientDrawable: GradientDrawable? = null
    private var bgColor: Int? = null

    /**
     * Only the XML constructor exists. hasValue keeps an explicit transparent color apart from an
     * absent attribute, which later falls back to main_button_background.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CPOvalButton, 0, 0)
        // Attribute index 0: custom background color
        if(array.hasValue(R.styleable.CPOvalButton_ovalButtonColor)) {
            this.bgColor = array.getColor(R.styleable.CPOvalButton_ovalButtonColor, 0)
        }
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createOrGetDrawable().apply {
            // Half the height rounds both ends fully; for example, a height of 96 px gives a
            // radius of 48.
            cornerRadius = h / 2f
            background = this
        }
    }

    private fun createOrGetDrawable(): GradientDrawable {
        // The drawable is built once, so its color is fixed at the first size change and later
        // changes only adjust the radius.
        return gradientDrawable ?: GradientDrawable().apply {
            setColor(bgColor ?: ContextCompat.getColor(context, R.color.main_button_background))
            gradientDrawable = this
        }
    }
}
