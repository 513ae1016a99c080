/*
 * RecyclerView adapter that shows each string of dateList as one item with a fixed width and the
 * colour textColor. onCreateViewHolder inflates the item and forces its width. onBindViewHolder
 * gets the string through getItem and hands it to the holder, which sets the text and colour.
 */
package com.quanerex.app.common.dialog.dateselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewDateSelectionRecyclerItemBinding

class DateSelectionAdapter(
    private val textColor: Int,
    private val itemWidth: Int,
    private val dateList: Array<String>
) : RecyclerView.Adapter<DateSelectionAdapter.MonthViewHolder>() {

    inner class MonthViewHolder(private val binding: ViewDateSelectionRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDate(date: String) {
            binding.monthText.text = date
            binding.monthText.setTextColor(textColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val binding = ViewDateSelectionRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // If the inflated root has no layout params, the width is not applied and the layout's own
        // width stays.
        binding.root.layoutParams?.width = itemWidth
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val date = getItem(position)
        holder.bindDate(date)
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    /**
     * A position outside 0 until dateList.size throws ArrayIndexOutOfBoundsException.
     */
    fun getItem(position: Int): String {
        return dateList[position]
    }
}
