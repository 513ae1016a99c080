/*
 * Snaps a RecyclerView one item per fling: the target is the neighbour of the currently snapped
 * view in the fling direction, clamped to the list bounds.
 */
package com.quanerex.app.helper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class PageSnapHelper : LinearSnapHelper() {
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        layoutManager ?: return RecyclerView.NO_POSITION

        val centerView: View = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val position = layoutManager.getPosition(centerView)
        var targetPosition = RecyclerView.NO_POSITION
        if (layoutManager.canScrollHorizontally()) {
            targetPosition = if (velocityX < 0) {
                position - 1
            } else {
                position + 1
            }
        }

        // When both axes can scroll, the vertical direction overrides the horizontal result. Zero
        // velocity counts as forward.
        if (layoutManager.canScrollVertically()) {
            targetPosition = if (velocityY < 0) {
                position - 1
            } else {
                position + 1
            }
        }

        val lastItem = layoutManager.itemCount - 1
        // Clamps to 0..itemCount-1. For example, a backward fling from position 0 gives -1, which
        // becomes 0.
        targetPosition = min(lastItem, max(targetPosition, 0))
        return targetPosition
    }

}
