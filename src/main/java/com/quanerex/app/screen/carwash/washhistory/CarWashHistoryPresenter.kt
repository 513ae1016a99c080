/*
 * Loads the car-wash transactions for one month and year and moves the history view between its
 * loading, list, empty and error states. viewCreated starts the first load for the current month,
 * and newDateSelected stores the picked month and year and then reloads. Each load shows the
 * spinner and hides the list and the empty state before asking CarWashManager for data. A request
 * counter shared by each load and its callbacks drops the results of loads that a newer one has
 * replaced.
 */
package com.quanerex.app.screen.carwash.washhistory

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils
import com.melveno.shared.carwash.CarWashTransaction
import com.melveno.shared.carwash.manager.CarWashManager

class CarWashHistoryPresenter(
    private val carWashManager: CarWashManager,
) : CarWashHistoryContract.Presenter() {

    companion object {
        private const val TAG = "CarWashHistoryPresenter"
    }

    /**
     * These start at today's month and year; selectNewDatePressed passes them to the picker so it
     * opens on the month now shown.
     */
    private var currentYear: Int = DateTimeUtils.getCurrentYear()
    private var currentMonth: Int = DateTimeUtils.getCurrentMonth()

    /**
     * Incremented on every load; only the callbacks of the latest load update the view.
     */
    private var loadRequestId = 0

    override fun viewCreated(view: CarWashHistoryContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        loadTransactions()
    }

    override fun newDateSelected(month: Int, year: Int) {
        CLog.i(TAG, "newDateSelected", "month - $month. year - $year")
        currentYear = year
        currentMonth = month
        loadTransactions()
    }

    override fun selectNewDatePressed() {
        CLog.i(TAG, "selectNewDatePressed", "enter")
        view?.showDateSelection(currentYear, currentMonth)
    }

    override fun showInvoiceRequested(transaction: CarWashTransaction) {
        CLog.i(TAG, "showInvoiceRequested", "enter")
        // A transaction without an invoice URL is passed on as an empty string, while the PDF URL
        // is passed unchanged.
        view?.showInvoice(transaction.invoiceUrl ?: "", transaction.pdfUrl)
    }

    private fun loadTransactions() {
        CLog.i(TAG, "loadTransactions", "enter")
        view?.showTransactionsLoading()
        view?.hideTransactions()
        view?.hideEmptyState()
        // Each load keeps its own id. For example, if the user picks March and then April, the
        // March reply carries id 1 while loadRequestId is 2, so that reply is ignored.
        val requestId = ++loadRequestId

        carWashManager.getTransactions(currentMonth, currentYear, object : AsyncOperationListener<List<CarWashTransaction>> {
            override fun onSuccess(data: List<CarWashTransaction>) {
                CLog.i(TAG, "loadTransactions::onSuccess", "enter")
                if (requestId != loadRequestId) return
                handleTransactions(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadTransactions::opErrorOccurred", "enter")
                if (requestId != loadRequestId) return
                view?.hideTransactionsLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun handleTransactions(transactions: List<CarWashTransaction>) {
        CLog.i(TAG, "handleTransactions", "enter")
        view?.hideTransactionsLoading()

        // An empty month shows the empty state and not a blank list; the spinner is hidden in both
        // cases.
        if (transactions.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showTransactions(transactions)
        }
    }
}
