package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A text view that shrinks its text to fit, and tells a listener its text size, so that a group of
 * them can share the smallest size ([syncTextSizes]).
 */
class SizeAwareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnTextSizeChangedListener {
        fun onTextSizeChanged(view: SizeAwareTextView, textSize: Float)
    }

    var onTextSizeChangedListener: OnTextSizeChangedListener? = null

    private var lastTextSize = textSize

    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (textSize != lastTextSize) {
            lastTextSize = textSize
            onTextSizeChangedListener?.onTextSizeChanged(this, textSize)
        }
    }

    companion object {

        /** Each view of the group takes the smallest text size any of them has fitted to. */
        @JvmStatic
        fun syncTextSizes(views: Array<SizeAwareTextView>) {
            val listener = OnTextSizeChangedListener { changed, size ->
                views.filter { it !== changed && it.textSize > size }.forEach {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(it, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }
            }
            views.forEach { it.onTextSizeChangedListener = listener }
            views.minOfOrNull { it.textSize }?.let { min -> views.forEach { v -> listener.onTextSizeChanged(v, min) } }
        }
    }
}
