/*
 * Loads transit card transactions for a chosen month and year and moves the view between loading,
 * list, empty and error states. The month and year start at the current date, and both view
 * creation and a new date selection start a load. Each load takes a new request id, so a late
 * callback from an earlier load is dropped. Invoice requests pass the transaction's URLs straight
 * to the view.
 */
package com.quanerex.app.screen.ravkav.transactions

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils

import com.quanerex.app.bl.transportation.RavKavTransaction
import com.quanerex.app.bl.transportation.manager.TransportationManager

class RavKavTransactionsPresenter(private val transportationManager: TransportationManager
) : RavKavTransactionsContract.Presenter() {

    companion object {
        private const val TAG = "RavKavTransactionsPresenter"
    }

    private var currentYear = DateTimeUtils.getCurrentYear()
    private var currentMonth = DateTimeUtils.getCurrentMonth()

    /**
     * Incremented on every load; only the callbacks of the latest load update the view.
     */
    private var loadRequestId = 0

    override fun viewCreated(view: RavKavTransactionsContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        loadTransactions()
    }

    override fun newDateSelected(month: Int, year: Int) {
        CLog.i(TAG, "newDateSelected", "month - $month. year - $year")
        // Stored before loading because loadTransactions reads these fields.
        this.currentYear= year
        this.currentMonth = month
        loadTransactions()
    }

    override fun selectNewDatePressed() {
        CLog.i(TAG, "selectNewDatePressed", "enter")
        view?.showDateSelection(currentYear, currentMonth)
    }

    override fun showInvoiceRequested(transaction: RavKavTransaction) {
        CLog.i(TAG, "showPdfRequest", "enter")
        // A null invoiceUrl is sent to the view as an empty string.
        view?.showInvoice(transaction.invoiceUrl ?: "", transaction.pdfUrl)
    }


    private fun loadTransactions() {
        CLog.i(TAG, "loadTransactions", "enter")
        // The loader is shown and the list and empty state are hidden, so only the loader is
        // visible while the request runs.
        view?.showTransactionsLoading()
        view?.hideTransactions()
        view?.hideEmptyState()
        // If load 1 is still pending when load 2 starts, the counter becomes 2 and load 1's
        // callbacks return early on the 1 != 2 check.
        val requestId = ++loadRequestId
        // The month is lowered by one only here, for example month 3 is sent as 2.
        transportationManager.loadRavKavTransactions(this.currentMonth - 1, this.currentYear, object: AsyncOperationListener<List<RavKavTransaction>> {
            override fun onSuccess(data: List<RavKavTransaction>) {
                CLog.i(TAG, "loadTransactions::onSuccess", "enter")
                if (requestId != loadRequestId) return
                handleTransactions(data.toMutableList())
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadTransactions::opErrorOccurred", "enter")
                if (requestId != loadRequestId) return

                view?.hideTransactionsLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun handleTransactions(transactions: MutableList<RavKavTransaction>) {
        CLog.i(TAG, "handleTransactions", "enter")
        view?.hideTransactionsLoading()
        // An empty result shows the empty state instead of an empty list.
        if (transactions.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showTransactions(transactions)
        }
    }
}
