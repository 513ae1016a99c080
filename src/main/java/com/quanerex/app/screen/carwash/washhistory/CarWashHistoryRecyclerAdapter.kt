/*
 * Shows car-wash transactions as RecyclerView rows and reports row taps to an optional Listener.
 * Each holder gets its click handler once, when it is created. The handler reads the holder's
 * current adapter position when the tap happens, so a recycled holder reports the row it now
 * shows. Binding fills in the station, car number, wash time, price and a status label, and
 * approved rows that have an invoice also get a PDF icon. Assigning transactions does not refresh
 * the rows by itself.
 */
package com.quanerex.app.screen.carwash.washhistory

import air.com.cellogroup.common.util.TintUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCarWashHistoryRecyclerItemBinding
import com.melveno.shared.carwash.CarWashTransaction
import com.melveno.shared.extension.asCarNumber

class CarWashHistoryRecyclerAdapter : RecyclerView.Adapter<CarWashHistoryRecyclerAdapter.ViewHolder>() {

    interface Listener {
        fun itemSelected(position: Int, item: CarWashTransaction)
    }

    var listener: Listener? = null
    /**
     * Clicks and binds both index this list by position, so it must match the item count that the
     * RecyclerView last received.
     */
    var transactions: List<CarWashTransaction> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewCarWashHistoryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)

        binding.root.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // The position is NO_POSITION while a row is being removed or is not yet laid out, and
            // indexing with it would throw.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listener?.itemSelected(position, transactions[position])
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTransaction(transactions[position])
    }

    override fun getItemCount() : Int {
        return transactions.size
    }

    inner class ViewHolder(private val binding: ViewCarWashHistoryRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTransaction(transaction: CarWashTransaction) {
            val context = itemView.context ?: return

            binding.stationName.text = transaction.stationName
            binding.carNumber.text = transaction.carNumber.asCarNumber()
            binding.transactionDate.text = transaction.washTime
            binding.price.text = "₪${transaction.price}"
            // Statuses other than REJECTED and APPROVED change nothing, so a reused holder keeps
            // its previous status text and icon.
            when (transaction.status) {
                CarWashTransaction.Status.REJECTED -> {
                    binding.status.text = context.getString(R.string.car_wash_wash_status_rejected)
                    // The drawables are cleared because holders are reused, and a row that showed
                    // a PDF icon would otherwise keep it.
                    binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                CarWashTransaction.Status.APPROVED -> {
                    binding.status.text = context.getString(R.string.car_wash_wash_status_approved)
                    if (!transaction.invoiceUrl.isNullOrBlank()) {
                        ContextCompat.getDrawable(context, R.drawable.general_pdf_icon)?.let {
                            // The relative order is start, top, end, bottom, so the black-tinted
                            // PDF icon sits at the end side of the status text.
                            binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                TintUtils.tintDrawable(it, ContextCompat.getColor(context, R.color.color_black)),
                                null
                            )
                        }
                    } else {
                        // An approved row without an invoice URL gets its icon cleared for the
                        // same reason as a rejected row.
                        binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                else -> {}
            }
        }
    }
}
