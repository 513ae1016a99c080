/*
 * Binds a list of LoyaltyInformationItem to rows inflated from ViewLoyaltyInformationItemBinding.
 * Each ViewHolder keeps its row binding and writes the item's icon, title and score text into it.
 * A null list shows no rows.
 */
package com.quanerex.app.screen.loyalty.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewLoyaltyInformationItemBinding

class LoyaltyInformationRecyclerAdapter : RecyclerView.Adapter<LoyaltyInformationRecyclerAdapter.ViewHolder>() {

    /**
     * Setting this does not notify the adapter. Assign it before attaching the adapter, or call a
     * notify method after changing it.
     */
    var items: List<LoyaltyInformationItem>? = null

    /*** Adapter ***/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(ViewLoyaltyInformationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If items is null, nothing is bound. getItemCount returns 0 in that case, so this is not
        // reached.
        items?.get(position)?.let {
            holder.bindItem(it)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /*** View Holder ***/

    class ViewHolder(
            private val binding: ViewLoyaltyInformationItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: LoyaltyInformationItem) {
            binding.icon.setImageResource(item.icnResId)
            binding.title.setText(item.title)
            binding.scoreText.setText(item.scoreText)
        }
    }
}
