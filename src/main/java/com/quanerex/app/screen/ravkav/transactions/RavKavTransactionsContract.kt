package com.quanerex.app.screen.ravkav.transactions

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.bl.transportation.RavKavTransaction

/**
 * Defines the calls between the transaction history screen and its presenter. The presenter drives
 * the loading, list, empty-state, date dialog and invoice display on the view, and the view
 * reports three user actions back.
 */
interface RavKavTransactionsContract {

    interface View : BaseView {

        fun showDateSelection(year: Int, month: Int)

        fun showTransactionsLoading()
        fun hideTransactionsLoading()

        fun showTransactions(transactions: MutableList<RavKavTransaction>)
        fun hideTransactions()

        fun showEmptyState()
        fun hideEmptyState()

        fun showInvoice(invoiceUrl: String, downloadUrl: String?)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun selectNewDatePressed()

        /**
         * Takes month before year, the reverse of showDateSelection.
         */
        abstract fun newDateSelected(month: Int, year: Int)

        abstract fun showInvoiceRequested(transaction: RavKavTransaction)
    }
}
