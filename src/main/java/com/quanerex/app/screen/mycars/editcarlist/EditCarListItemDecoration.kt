package com.quanerex.app.screen.mycars.editcarlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves padding before the first item and after the last one, so that a snapping list can bring
 * its end items to the same place as the others.
 */
class EditCarListItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.orientation != RecyclerView.VERTICAL
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val before = if (position == 0) padding else 0
        val after = if (position == last) padding else 0
        if (horizontal) {
            outRect.left = if (isRtl) after else before
            outRect.right = if (isRtl) before else after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
