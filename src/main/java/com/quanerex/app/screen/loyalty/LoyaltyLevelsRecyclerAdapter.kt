/*
 * Feeds loyalty level rows to a RecyclerView and alternates each row's layout and drawing
 * direction, so consecutive rows zigzag. The first row starts on the reading side of the current
 * language. Row and icon sizes are taken from the listener when a holder is created. The holder
 * writes the computed direction into the model before handing the model to the item view.
 */
package com.quanerex.app.screen.loyalty

import air.com.cellogroup.common.util.LanguageUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LoyaltyLevelsRecyclerAdapter : RecyclerView.Adapter<LoyaltyLevelsRecyclerAdapter.ViewHolder>() {

    private var levels: List<LoyaltyAdapterViewModel> = emptyList()

    var listener: LoyaltyLevelsRecyclerAdapterListener? = null

    /**
     * No change notification is sent here, so new rows appear only after the adapter is refreshed.
     */
    fun setModelList(levels: List<LoyaltyAdapterViewModel>) {
        this.levels = levels
    }

    override fun getItemCount(): Int {
        return levels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LoyaltyRecyclerItemView(context)
        // Without a listener, every size falls back to 0.
        val itemWidth = listener?.itemWidth ?: 0
        val itemHeight = listener?.itemHeight ?: 0
        val iconWidth = listener?.iconWidth ?: 0
        val roadWidth = listener?.roadWidth ?: 0

        // Size the item and its inner views from the dimensions given by the listener
        view.loyaltyRecyclerItemLevelIcon.layoutParams.width = iconWidth
        view.loyaltyRecyclerItemLevelIcon.layoutParams.height = iconWidth
        view.loyaltyRecyclerItemRoadView.layoutParams.height = roadWidth
        view.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
        view.refreshSizes(itemHeight.toFloat())
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder binds by its bindingAdapterPosition rather than the position argument.
        holder.bindLevel(holder.bindingAdapterPosition)
    }

    /**
     * Even rows follow the language direction and odd rows the opposite. In an LTR language,
     * position 0 is LTR, 1 is RTL and 2 is LTR.
     */
    private fun setLayoutDirection(view: View, position: Int) {
        if (LanguageUtils.isRTL()) {
            if (position % 2 == 0) {
                view.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                view.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        } else {
            if (position % 2 == 0) {
                view.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else {
                view.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

    /**
     * Uses the same even/odd rule as setLayoutDirection, so each row's drawing matches its layout.
     */
    private fun getDrawDirection(position: Int): DrawDirection {
        if (LanguageUtils.isRTL()) {
            return if (position % 2 == 0) DrawDirection.RTL else DrawDirection.LTR
        } else {
            return if (position % 2 == 0) DrawDirection.LTR else DrawDirection.RTL
        }
    }

    inner class ViewHolder(itemView: LoyaltyRecyclerItemView) : RecyclerView.ViewHolder(itemView) {

        fun bindLevel(position: Int) {
            // Holders are marked non-recyclable, so each bound row keeps its own view.
            setIsRecyclable(false)
            // A position outside the list leaves the row unchanged.
            val model = levels.getOrNull(position) ?: return
            model.apply {
                // This changes the model object inside levels, so the list passed to setModelList
                // sees the new direction too.
                direction = getDrawDirection(position)
            }

            val view = itemView as? LoyaltyRecyclerItemView ?: return
            setLayoutDirection(view, position)
            view.setupWithModel(model)
        }

    }

    /**
     * Pixel sizes are read each time a holder is created, so changing them later does not resize
     * rows that already exist.
     */
    interface LoyaltyLevelsRecyclerAdapterListener {

        val itemWidth: Int
        val itemHeight: Int
        val iconWidth: Int
        val roadWidth: Int
    }
}
