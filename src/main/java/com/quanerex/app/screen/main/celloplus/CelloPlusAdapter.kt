/*
 * Shows a list of CelloPlusItem values as grid cells, taking each cell's title, image and action
 * text from the listener instead of from the items. The row height is fixed once per holder, when
 * the holder is created, from the parent's current height. A click looks up the item at the
 * holder's current adapter position. It reports a marketing event for parking lot subscriptions,
 * then passes the item to the listener. setItems only swaps the list and sends no change
 * notification, so the caller has to re-attach the adapter for the new list to show.
 */
package com.quanerex.app.screen.main.celloplus

import air.com.cellogroup.common.util.DimensionUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.databinding.ViewCelloPlusRecyclerItemBinding
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItem
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType

class CelloPlusAdapter : RecyclerView.Adapter<CelloPlusAdapter.ViewHolder>() {

    private var items: List<CelloPlusItem> = emptyList()
    private var listener: CelloPlusAdapterListener? = null

    fun setItems(items: List<CelloPlusItem>) {
        this.items = items
    }

    fun setListener(listener: CelloPlusAdapterListener) {
        this.listener = listener
    }

    inner class ViewHolder(val binding: ViewCelloPlusRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CelloPlusItem) {
            // With no listener set, both texts become empty and the image is left unchanged, so a
            // recycled holder keeps the previous item's picture.
            binding.celloPlusRecyclerItemText.text = listener?.getItemTitle(item) ?: ""
            listener?.getItemImageResource(item)?.let { binding.celloPlusRecyclerItemImage.setImageResource(it) }
            binding.celloPlusRecyclerItemActionText.text = listener?.getItemActionText(item) ?: ""
        }
    }

    interface CelloPlusAdapterListener {
        fun getItemTitle(item: CelloPlusItem): String
        fun getItemImageResource(item: CelloPlusItem): Int
        fun getItemActionText(item: CelloPlusItem): String
        fun onItemClick(item: CelloPlusItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewCelloPlusRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each item takes a third of the parent's height, minus the vertical spacing
        val height = parent.height / 3 - DimensionUtils.dpToPx(8f) * 2
        // For example, a 900px parent at a density where dpToPx(8f) gives 24 yields 900 / 3 - 48 =
        // 252px for the root minimum height and for the content container.
        binding.root.minimumHeight = height
        binding.celloPlusContentContainer.layoutParams.height = height

        (binding.celloPlusRecyclerItemImage.layoutParams as? ConstraintLayout.LayoutParams)?.let { it.matchConstraintMaxHeight = height / 3}

        // The click listener is attached once per holder and reads bindingAdapterPosition when the
        // click happens, so it follows rebinding; getOrNull turns NO_POSITION (-1) into null, and
        // the click is then dropped.
        return ViewHolder(binding).also { holder ->
            binding.root.setOnClickListener {
                items.getOrNull(holder.bindingAdapterPosition)?.let {
                    // The analytics event is sent before the listener is called, and it is sent
                    // even if no listener is set.
                    if (it.type == CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS) {
                        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsCelloPlus)
                    }
                    listener?.onItemClick(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Unlike the click path, this indexes directly and throws for a position outside the current
     * list.
     */
    fun getItem(position: Int): CelloPlusItem = items[position]

}
