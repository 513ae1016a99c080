/*
 * Shows side menu entries in a RecyclerView, one inflated row per SideMenuItem, and passes taps to
 * a listener. The adapter keeps the caller's list by reference and binds each row from it by
 * position. Each holder remembers the item it last bound, so a click can hand that item to
 * SideMenuAdapterListener. Badge counts and new flags change by mutating the matching items in
 * that list and then asking RecyclerView to rebind those positions.
 */
package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.setVisible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewSideMenuItemBinding

class SideMenuAdapter(private val dataSource: ArrayList<SideMenuItem>, val listener: SideMenuAdapterListener) :
    RecyclerView.Adapter<SideMenuAdapter.SideMenuViewHolder>() {

    companion object {
        const val TAG = "SideMenuAdapter"
    }

    inner class SideMenuViewHolder(private val binding: ViewSideMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Null until the first bindItem call, so a click on a row that has not been bound reports
         * nothing.
         */
        private var item: SideMenuItem? = null

        init {
            itemView.setOnClickListener(this)
        }

        fun bindItem(item: SideMenuItem) {
            CLog.i(TAG, "bindItem", "position: $bindingAdapterPosition")
            this.item = item
            binding.iconImage.setImageResource(item.iconResource)
            binding.titleText.setText(item.title)
            // INVISIBLE rather than GONE keeps the separator's space in the layout when it is
            // hidden.
            binding.sideMenuItemSeparator.visibility = if (item.isSeparator) View.VISIBLE else View.INVISIBLE
            // A count of zero or below hides the badge. A count of 3 shows a badge reading 3, and
            // the text is still set while the badge is hidden.
            binding.menuItemBadge.visibility = if (item.badgeCount <= 0) View.GONE else View.VISIBLE
            binding.menuItemBadge.text = item.badgeCount.toString()
            binding.menuItemNew.setVisible(item.isNew)
        }

        override fun onClick(v: View) {
            item?.let {
                listener.onMenuItemClick(it)
            }
        }
    }

    interface SideMenuAdapterListener {
        fun onMenuItemClick(menuItem: SideMenuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        CLog.i(TAG, "onCreateViewHolder", "viewType: $viewType")
        val binding = ViewSideMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SideMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        CLog.i(TAG, "getItemCount", "ItemCount: ${dataSource.size}")
        return dataSource.size
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        val item = dataSource[position]
        holder.bindItem(item)
    }

    /**
     * Every item of the given type is changed, not just the first, and each changed position is
     * rebound. If no item has that type, nothing happens.
     */
    fun updateItemBadgeCount(itemType: SideMenuItemType, badgeCount: Int) {
        dataSource.forEachIndexed { index, item ->
            if (item.type == itemType) {
                item.badgeCount = badgeCount
                notifyItemChanged(index)
            }
        }
    }

    fun updateNewFlag(itemType: SideMenuItemType, flag: Boolean) {
        dataSource.forEachIndexed { index, item ->
            if (item.type == itemType) {
                item.isNew = flag
                notifyItemChanged(index)
            }
        }
    }
}
