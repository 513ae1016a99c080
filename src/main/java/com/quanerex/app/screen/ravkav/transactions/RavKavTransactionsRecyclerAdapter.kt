/*
 * Shows Rav-Kav transactions in a RecyclerView, with one inflated item layout per row. The caller
 * sets the transactions list and an optional listener. onBindViewHolder passes each row's
 * transaction to its ViewHolder, which fills in the card number, description, date, price and a
 * status label. The status label also shows a black-tinted PDF icon when the transaction has a
 * non-blank invoice URL. A row click reports the adapter position and the matching transaction
 * from the same list to the listener.
 */
package com.quanerex.app.screen.ravkav.transactions

import air.com.cellogroup.common.util.TintUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.bl.transportation.RavKavTransaction
import com.quanerex.app.bl.transportation.RavKavTransactionStatus
import com.quanerex.app.databinding.ViewRavKavTransactionItemBinding

class RavKavTransactionsRecyclerAdapter : RecyclerView.Adapter<RavKavTransactionsRecyclerAdapter.ViewHolder>() {

    interface RavKavTransactionsRecyclerAdapterListener {
        fun itemSelected(position: Int, item: RavKavTransaction)
    }

    /**
     * While this is null, row clicks are ignored.
     */
    var listener: RavKavTransactionsRecyclerAdapterListener? = null
    /**
     * This is a plain property with no custom setter, so assigning a new list does not refresh
     * rows until the adapter is notified.
     */
    var transactions: List<RavKavTransaction> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewRavKavTransactionItemBinding.inflate(inflater, parent, false)
        val viewHolder = ViewHolder(binding)

        // The listener is attached once per created holder and reads the position at click time,
        // so a recycled holder reports the row it currently shows.
        binding.root.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // NO_POSITION comes back while the holder is being removed or its position is not yet
            // known, so indexing the list would be invalid.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listener?.itemSelected(position, transactions[position])
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTransaction(transactions[position])
    }

    override fun getItemCount(): Int = transactions.size

    inner class ViewHolder(private val binding: ViewRavKavTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTransaction(transaction: RavKavTransaction) {
            val context = itemView.context ?: return

            binding.ravKavTransactionCardNumberText.text = transaction.cardNumber
            binding.ravKavTransactionDescriptionText.text = transaction.productDescription
            binding.ravKavTransactionDateText.text = transaction.date
            // The amount is appended as-is after the shekel sign, with no number formatting.
            binding.ravKavTransactionPriceText.text = "\u20aa" + transaction.amount

            val status = transaction.status

            if (status == null) {
                // INVISIBLE keeps the label's space, so rows with and without a status line up the
                // same way.
                binding.ravKavTransactionStatus.visibility = View.INVISIBLE
            } else {
                binding.ravKavTransactionStatus.visibility = View.VISIBLE

                // Any raw value that does not map to one of the five listed statuses falls through
                // to else, which leaves an empty but visible label.
                when (RavKavTransactionStatus.fromRawValue(status)) {
                    RavKavTransactionStatus.PAID -> {
                        binding.ravKavTransactionStatus.text = context.getString(R.string.rav_kav_transaction_status_paid)
                    }
                    RavKavTransactionStatus.REJECT -> {
                        binding.ravKavTransactionStatus.text = context.getString(R.string.rav_kav_transaction_status_reject)
                    }
                    RavKavTransactionStatus.WAITING_FOR_APPROVAL -> {
                        binding.ravKavTransactionStatus.text = context.getString(R.string.rav_kav_transaction_status_waiting_for_approve)
                    }
                    RavKavTransactionStatus.REFUND -> {
                        binding.ravKavTransactionStatus.text = context.getString(R.string.rav_kav_transaction_status_refund)
                    }
                    RavKavTransactionStatus.CANCEL -> {
                        binding.ravKavTransactionStatus.text = context.getString(R.string.rav_kav_transaction_status_cancel)
                    }
                    else -> {
                        binding.ravKavTransactionStatus.text = ""
                    }
                }

                val invoiceUrl = transaction.invoiceUrl

                // Drawables are cleared here because a recycled view may still hold the icon from
                // an earlier row.
                if (invoiceUrl.isNullOrBlank()) {
                    binding.ravKavTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    val invoiceImageDrawable = ContextCompat.getDrawable(context, R.drawable.general_pdf_icon)

                    // If the icon cannot be loaded, binding stops here and the label's drawables
                    // stay as they were.
                    invoiceImageDrawable ?: return

                    val colorBlack = ContextCompat.getColor(context, R.color.color_black)

                    // The icon goes in the end slot, so it follows the status text in both
                    // left-to-right and right-to-left layouts.
                    binding.ravKavTransactionStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            TintUtils.tintDrawable(invoiceImageDrawable, colorBlack), null)
                }
            }
        }
    }
}
