/*
 * Draws a horizontal divider drawable under the RecyclerView's attached children, inset by space
 * on the left and right. By default the last attached child gets no divider; includeLastItem adds
 * one, and isStartWithDivider adds one above the first child. The drawable is chosen once in init
 * and reused in every onDraw pass, which paints beneath the item views.
 */
package com.quanerex.app.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R

class DividerItemDecoration(context: Context,
                            resId: Int = R.drawable.common_recycler_divider,
                            private var space: Int = 0,
                            private var includeLastItem: Boolean = false,
                            private var isStartWithDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable?

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        // A resId of -1 (or 0, no resource) falls back to the theme's listDivider. The styled
        // array is recycled in both cases.
        divider = if (resId > 0) ContextCompat.getDrawable(context, resId) else styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = space
        val right = parent.width - space

        // Only attached (on-screen) children are counted. Subtracting one skips the last attached
        // child, which is the adapter's last item only when the list is scrolled to its end.
        val childCount = if (includeLastItem) { parent.childCount } else { parent.childCount - 1 }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. For example, a child bottom of 200 with margin 8 and
            // height 2 gives 208 to 210. A null drawable draws nothing.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
        // With isStartWithDivider a divider also runs along the top of the first child.
        if (isStartWithDivider && parent.childCount > 0) {
            // Placed so that it ends exactly at the first child's top edge.
            val top = parent.getChildAt(0).top - (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, top + (divider?.intrinsicHeight ?: 0))
            divider?.draw(c)
        }
    }
}
