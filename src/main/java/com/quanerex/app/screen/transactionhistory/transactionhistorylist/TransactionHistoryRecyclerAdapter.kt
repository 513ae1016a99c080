/*
 * Binds ParkingDetails entries to transaction history rows, each showing car number, location,
 * date, price, time range, a type icon and an optional comment. setTransactions only swaps the
 * backing list and calls no notify method, so the caller must trigger a refresh for new rows to
 * appear. Row views are inflated from a view binding, and ViewHolder writes every field on each
 * bind.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.NumberUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewTransactionHistoryRecyclerItemBinding
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.transaction.ILTransactionType

class TransactionHistoryRecyclerAdapter : RecyclerView.Adapter<TransactionHistoryRecyclerAdapter.ViewHolder>() {

    private var transactionList: List<ParkingDetails> = emptyList()

    fun setTransactions(history: List<ParkingDetails>) {
        transactionList = history
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryRecyclerAdapter.ViewHolder {
        val binding = ViewTransactionHistoryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes straight into the current list, so the list must not change without a
        // matching refresh.
        holder.bindTransaction(transactionList[position])
    }

    override fun getItemCount(): Int = transactionList.size

    inner class ViewHolder(private val binding: ViewTransactionHistoryRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTransaction(details: ParkingDetails) {
            val context = itemView.context ?: return
            binding.transactionHistoryCarText.text = details.carId.asCarNumber()
            binding.transactionHistoryCityText.text = details.location
            // The date shows only the start time's day, as a two-digit day, month and year.
            binding.transactionHistoryDateText.text = DateTimeUtils.formatDateAndTime("dd/MM/yy", details.startTime)
            val priceStr = NumberUtils.toIntOrFloat(details.totalPrice)
            // For Arabic the currency sign follows the number; for every other language it
            // precedes it.
            binding.transactionHistoryPriceText.text = if (LocaleHelper.getCurrentLanguage(context) == Language.ARABIC) "${priceStr}\u20AA" else "\u20AA${priceStr}"

            // Builds a "start - end" range, both as HH:mm.
            binding.transactionHistoryTimeText.text = "${DateTimeUtils.formatDateAndTime("HH:mm", details.startTime)?.plus(" - ")}" +
                    "${DateTimeUtils.formatDateAndTime("HH:mm", details.endTime)}"
            // Types other than these three show no icon.
            when (ILTransactionType.fromInt(details.type)) {
                ILTransactionType.ON_STREET -> binding.icon.setImageResource(R.drawable.history_on_street_icon)
                ILTransactionType.OFF_STREET -> binding.icon.setImageResource(R.drawable.history_off_street_icon)
                ILTransactionType.TOLL_ROAD -> binding.icon.setImageResource(R.drawable.history_toll_roads_icon)
                else -> binding.icon.setImageDrawable(null)
            }

            // Visibility is set in both branches, so a recycled row that showed a comment is
            // hidden again when the new entry has none.
            details.comment?.let {
                binding.transactionHistoryComment.text = it
                binding.transactionHistoryComment.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.transactionHistoryComment.visibility = View.GONE
            }
        }

    }
}
