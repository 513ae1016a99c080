package com.quanerex.app.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that draws only a window of the given width at its centre, so that a copy laid
 * over another list shows just the item under the centre (in its own colours).
 */
class ClippedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Width of the window in pixels; 0 draws the whole list. */
    private var clippingSize = 0

    fun setClippingSize(size: Int) {
        clippingSize = size
        invalidate()
    }

    override fun draw(c: Canvas) {
        if (clippingSize <= 0) {
            super.draw(c)
            return
        }
        val left = (width - clippingSize) / 2f
        c.save()
        c.clipRect(left, 0f, left + clippingSize, height.toFloat())
        super.draw(c)
        c.restore()
    }
}
