/*
 * Shows an array of prices as selectable cards. Each price is a currency-prefixed whole number,
 * with the currency sign drawn smaller and in black, and the selected card is outlined. Tapping an
 * item does three things: it records the position, reports that item's price to the listener, and
 * rebinds every item so the outline moves to the new selection.
 */
package com.quanerex.app.common.creditcard.prepaid

import air.com.cellogroup.common.span.SpanCreator
import air.com.cellogroup.common.util.DimensionUtils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.databinding.ViewPrepaidPriceRecyclerItemBinding

class PrePaidPricesRecyclerAdapter : RecyclerView.Adapter<PrePaidPricesRecyclerAdapter.ViewHolder>() {

    /**
     * Null until the first tap, so no card starts outlined. setItems does not reset it, so the
     * same index stays selected after new items are set.
     */
    private var selectedPosition: Int? = null
    private var items: Array<Float>? = null
    private var listener: PrePaidPricesRecyclerAdapterListener? = null

    fun setItems(items: Array<Float>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: PrePaidPricesRecyclerAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewPrepaidPriceRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only when items have been set. Without items, getItemCount returns 0, so this is
        // not reached with an empty adapter.
        items?.let { holder.bind(it[position]) }
    }

    inner class ViewHolder(val binding: ViewPrepaidPriceRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: Float) {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time. Taps on a
                // holder no longer tied to a position are ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = position
                items?.let { item ->
                    listener?.priceSelected(item[position])
                    notifyDataSetChanged()
                }
            }
            // toInt truncates, so 49.9f is shown as ₪49.
            val priceString = "₪${value.toInt()}"
            SpanCreator(priceString).apply {
                section("₪")?.apply {
                    color(Color.BLACK)
                    relativeSize(.6f)
                }
                apply(binding.textView)
            }
            // Compared with the holder's position at bind time. This is why the full rebind after
            // a tap clears the old outline.
            if (selectedPosition == bindingAdapterPosition) {
                // The 2dp stroke is converted to pixels, because strokeWidth takes pixels.
                binding.rootCard.strokeWidth = DimensionUtils.dpToPx(2f)
            } else {
                binding.rootCard.strokeWidth = 0
            }
        }
    }

    interface PrePaidPricesRecyclerAdapterListener {
        fun priceSelected(price: Float)
    }
}
