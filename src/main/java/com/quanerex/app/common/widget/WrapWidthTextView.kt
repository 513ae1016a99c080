/*
 * Narrows a TextView to its widest laid-out line and puts each space-separated word of its text on
 * its own line, with the line count fixed to the number of words.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class WrapWidthTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * This will resize textview so it fits its text
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before the first layout exists, the normal measurement is kept.
        val layout = layout ?: return
        // Example: a widest line of 120.3 px with 16 px compound padding on each side gives 121 +
        // 32 = 153.
        val desired = Math.ceil(getMaxLineWidth(layout).toDouble()).toInt() +
                compoundPaddingLeft + compoundPaddingRight
        // The view only ever shrinks below the first measurement and never widens past it.
        if (desired < measuredWidth) {
            super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(desired, View.MeasureSpec.getMode(widthMeasureSpec)),
                    heightMeasureSpec
            )
        }
    }

    /**
     * Returns the widest line in pixels, or 0 when the layout has no lines.
     */
    private fun getMaxLineWidth(layout: Layout): Float {
        var maxWidth = 0.0f
        val lines = layout.lineCount
        for (i in 0 until lines) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i)
            }
        }
        return maxWidth
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.isNotEmpty()) {
            // Example: " Hello big world " trims and splits to "Hello\nbig\nworld", which is 3
            // lines.
            val stringText = text.trim().toString().replace(" ", "\n")
            val lines: Int = stringText.split("\n").size
            //for 1 or 0 lines we set parameters to minLines = 1 and maxLines = 1 to remove empty lines
            if (lines <= 1) {
                minLines = 1
                maxLines = 1
            } else {
                minLines = lines
                maxLines = lines
            }
            //only update the text when it changed
            if (stringText != text) {
                // setText calls onTextChanged again; on that pass the text already has no spaces,
                // so it equals stringText and the recursion stops.
                super.setText(stringText)
            }
        }
    }
}
