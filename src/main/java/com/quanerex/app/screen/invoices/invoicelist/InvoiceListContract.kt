/*
 * MVP contract for the invoice list screen. The presenter handles year choices and button presses.
 * It drives the view through paired show and hide calls for loading, the empty state and the list,
 * and through dialogs for choosing a date and entering an email.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.data.entity.Invoice
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface InvoiceListContract {
    interface View : BaseView {
        /**
         * The year is passed so the empty state can name the period that had no invoices.
         */
        fun showEmptyState(year: Int)
        fun hideEmptyState()
        fun showInvoicesContentLoading()
        fun hideInvoicesContentLoading()
        fun showInvoices(invoices: List<Invoice>)
        fun hideInvoices()
        fun showDateSelection(year: Int)
        /**
         * The invoice travels with the prefilled email, so the confirmed address can go back
         * through sendToEmailRequested along with that same invoice.
         */
        fun showEmailInputDialog(email: String, invoice: Invoice)
        fun showSendToEmailSuccessMessage()
        fun showPdfView(invoice: Invoice)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun newDateSelected(year: Int)
        abstract fun sendToEmailButtonPressed(invoice: Invoice)
        abstract fun viewPdfButtonPressed(invoice: Invoice)
        abstract fun sendToEmailRequested(email: String, invoice: Invoice)
        abstract fun chooseNewDateSelected()
    }
}
