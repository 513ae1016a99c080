/*
 * RecyclerView adapter that renders invoices as rows showing date, number and a two-colored sum
 * and status line. Taps on each row's email and PDF buttons are forwarded to a listener with the
 * row position and the adapter. The caller then resolves the invoice through getInvoice.
 * setInvoices replaces the whole list that binding and counting read from.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.util.DateTimeUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewInvoiceRecyclerItemBinding

class InvoiceListAdapter : RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>() {

    // region Internal Types

    class InvoiceViewHolder(private val binding: ViewInvoiceRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindInvoice(invoice: Invoice) {
            // The date is rendered day/month/year, e.g. 05/03/2024.
            binding.invoiceDateText.text = DateTimeUtils.formatDateAndTime("dd/MM/yyyy", invoice.date)
            binding.invoiceNumberText.text = invoice.number

            // For a sum of 120 that is paid, the text becomes "₪120" plus two spaces plus the paid
            // string.
            val invoiceSum = "₪${invoice.sum}"
            val invoiceStatus = "  ${if (invoice.paid) itemView.context.getString(R.string.invoices_paid) else itemView.context.getString(R.string.invoices_pending_payment)}"
            // Paid rows use color_3 and pending rows use color_6, applied only to the status part.
            val statusColor = ContextCompat.getColor(itemView.context, if (invoice.paid) R.color.color_3 else R.color.color_6)

            val invoiceText = "$invoiceSum$invoiceStatus"

            val sumTextSpannable = SpannableStringBuilder(invoiceText)

            // The split falls at invoiceSum.length. For "₪120" that is 4, so indices 0 to 4 are
            // black and index 4 to the end takes the status color, leading spaces included.
            sumTextSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_black)), 0, invoiceSum.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            sumTextSpannable.setSpan(ForegroundColorSpan(statusColor), invoiceSum.length, invoiceText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding.invoiceSumText.text = sumTextSpannable
        }
    }

    interface InvoiceListAdapterListener {
        fun sendToEmailSelected(position: Int, adapter: InvoiceListAdapter)
        fun viewPdfSelected(position: Int, adapter: InvoiceListAdapter)
    }
    // endregion

    private var invoices: List<Invoice> = emptyList()
    /**
     * While this is null, button taps are ignored.
     */
    var listener: InvoiceListAdapterListener? = null

    fun setInvoices(invoices: List<Invoice>) {
        this.invoices = invoices
    }

    /**
     * getOrNull returns null for any out-of-range index, including RecyclerView.NO_POSITION (-1),
     * which bindingAdapterPosition gives when a holder has no current position.
     */
    fun getInvoice(position: Int) = invoices.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = ViewInvoiceRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceViewHolder(binding).apply {
            // Listeners are attached once per holder and read the position only when clicked, so
            // they stay correct after the holder is recycled.
            binding.sendToEmailButton.setOnClickListener { listener?.sendToEmailSelected(this.bindingAdapterPosition, this@InvoiceListAdapter) }
            binding.viewPdfButton.setOnClickListener { listener?.viewPdfSelected(this.bindingAdapterPosition, this@InvoiceListAdapter) }
        }
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        // Plain indexing suffices here because RecyclerView only binds positions below
        // getItemCount.
        holder.bindInvoice(invoices[position])
    }

    override fun getItemCount(): Int {
        return invoices.size
    }
}
