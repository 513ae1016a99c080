/*
 * Wraps an inflated progress bar layout in a FrameLayout and lets XML set the colour of its
 * indeterminate drawable. Each constructor calls sharedInit, which reads progressBarColor and
 * hands it to setBarColor to tint the drawable held by the binding.
 */
package com.quanerex.app.common.widget

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.TintUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewQuanerexProgressbarBinding

class CPProgressBar : FrameLayout {
    /**
     * Inflated with this view as parent, so the layout's views attach here; as a property
     * initializer it runs before any constructor body, so the binding exists when sharedInit calls
     * setBarColor.
     */
    private val binding = ViewQuanerexProgressbarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) { sharedInit(null) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { sharedInit(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { sharedInit(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) { sharedInit(attrs) }

    private fun sharedInit(attrs: AttributeSet?) {
        try {
            if(attrs == null) {
                return
            }

            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CPProgressBar,
                0,
                0
            )
            try {
                // Falls back to color_black when the attribute is absent; exceptions here are
                // caught by the inner catch, so the outer warning only covers failures before this
                // step.
                setBarColor(typedArray.getColor(R.styleable.CPProgressBar_progressBarColor, ContextCompat.getColor(context, R.color.color_black)))
            }
            catch (ex: Exception) {
            }
            finally {
                typedArray.recycle()
            }

        } catch (ex: Exception) {
            CLog.w("CPProgressBar", "init", "failed to set tint color")
        }
    }

    private fun setBarColor(color: Int) {
        val drawable = binding.customProgressBar.indeterminateDrawable

        val tintedDrawable =
            TintUtils.tintDrawable(drawable, color)

        // The result of tintDrawable is set back on the bar, so the tint shows even if the helper
        // returns a new drawable.
        binding.customProgressBar.indeterminateDrawable = tintedDrawable
    }
}
