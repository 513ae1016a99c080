/*
 * Loads a transaction history through InfoManager, filters it by transaction type and drives the
 * view's loading, list, empty-state and PDF controls. Two fields hold shared state: the last
 * loaded history and the active filter. When a history is cached, a new filter whose year, month
 * and time period match the stored ones is applied locally without a request; any other filter
 * triggers a fetch. viewCreated replays the cached history when one exists, so a recreated view is
 * refilled without reloading. The email flow first fetches the profile to prefill an address, then
 * sends the history for the stored filter's year, month and period.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.TransactionHistory
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.transaction.ILTransactionType

class TransactionHistoryListPresenter(
        private val infoManager: InfoManager,
        private val profileManager: ProfileManager
) : TransactionHistoryListContract.Presenter() {

    companion object {
        private const val TAG = "TransactionHistoryListPresenter"
    }

    /**
     * Last successful result. It is null before the first load and after a failed load, which
     * makes the next filter go to the server.
     */
    private var currentHistory: TransactionHistory? = null

    private var currentFilter = TransactionListFilter()

    override fun viewCreated(view: TransactionHistoryListContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // A recreated view is refilled from the cache, and the fetch below is skipped.
        currentHistory?.let {
            handleHistoryResult(it)
            return
        }
        // Here no history is cached, so this always fetches from the server.
        newFilterApproved(currentFilter.copy())
    }

    override fun newFilterApproved(filter: TransactionListFilter) {
        CLog.i(TAG, "newFilterApproved", "Filter - $filter")
        // Returns true when the cache already covers this filter, so no request or loading state
        // is shown.
        if (filterLocalHistoryIfNeeded(filter)) return
        getView()?.hideEmptyState()
        getView()?.hideTransactionHistory()
        getView()?.showHistoryContentLoading()

        // Without a loaded history the filter has not been stored yet
        currentFilter = filter
        // The third argument is true only for the INVOICE time period. Callbacks use getView()?
        // because the view may be detached by the time they arrive.
        infoManager.getTransactionHistory(currentFilter.year, currentFilter.month,
                currentFilter.timePeriod == TransactionListFilter.TimePeriod.INVOICE, object : AsyncOperationListener<TransactionHistory> {
            override fun onSuccess(data: TransactionHistory) {
                CLog.i(TAG, "newDateSelected::onSuccess", "Size - ${data.list.size}")
                getView()?.hideHistoryContentLoading()
                currentHistory = data
                handleHistoryResult(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "newDateSelected::getTransactionHistory", "enter")
                // Clearing the cache makes the next newFilterApproved fetch again, even for an
                // identical filter.
                currentHistory = null
                getView()?.hideHistoryContentLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun chooseNewDateSelected() {
        CLog.i(TAG, "chooseNewDateSelected", "enter")
        getView()?.showDateSelection(currentFilter.copy())
    }

    override fun sendToEmailButtonPressed() {
        CLog.i(TAG, "sendToEmailButtonPressed", "enter")
        getView()?.showLoading()

        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                getView()?.hideLoading()
                getView()?.showEmailInputDialog(data.email)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                // Error here doesn't matter, just show empty dialog
                getView()?.showEmailInputDialog("")
            }
        })
    }

    override fun viewPdfButtonPressed() {
        CLog.i(TAG, "viewPdfButtonPressed", "enter")
        // Does nothing when no history is loaded or it has no PDF.
        currentHistory?.pdf?.let { getView()?.showPdfContent(it) }
    }

    override fun sendToEmailRequested(email: String) {
        CLog.i(TAG, "sendToEmailRequested", "email - $email")
        getView()?.showLoading()
        // Uses the stored filter, which is set before each fetch, so it reflects the last
        // requested period even if that fetch failed.
        infoManager.sendHistoryToEmail(currentFilter.year, currentFilter.month, currentFilter.timePeriod == TransactionListFilter.TimePeriod.INVOICE, email, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendToEmailRequested::onSuccess", "enter")
                getView()?.hideLoading()
                getView()?.showSendToEmailSuccessMessage()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendToEmailRequested::opErrorOccurred", "enter")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Returns true when the cached history can serve the filter. For example, changing only the
     * transaction types stores the filter, re-renders from the cache and returns true. Changing
     * the month stores the filter but returns false, so the caller fetches. An equal filter
     * returns true and changes nothing. With no cache, the filter is left unstored and false is
     * returned.
     */
    private fun filterLocalHistoryIfNeeded(filter: TransactionListFilter): Boolean {
        currentHistory?.let { currentHistory ->
            if (currentFilter == filter) {
                CLog.i(TAG, "filterLocalHistoryIfNeeded", "Same filter applied")
                return true
            }
            val oldFilter = currentFilter.copy()
            currentFilter = filter

            if (filter.year == oldFilter.year && filter.month == oldFilter.month && filter.timePeriod == oldFilter.timePeriod) {
                getView()?.hideEmptyState()
                getView()?.hideTransactionHistory()
                handleHistoryResult(currentHistory)
                return true
            }
        }
        return false
    }

    private fun handleHistoryResult(history: TransactionHistory) {
        if (history.pdf == null) {
            getView()?.hidePdfView()
        } else {
            getView()?.showPdfView()
        }

        // Entries are sorted newest first by startTime, then any whose type is not in the filter's
        // transactionTypes is dropped. If nothing remains, the empty state is shown with the
        // filter.
        val filteredList = history.list.sortedByDescending { it.startTime }.filter {
            currentFilter.transactionTypes.contains(ILTransactionType.fromInt(it.type))
        }

        if (filteredList.isNotEmpty()) {
            getView()?.showTransactionHistory(filteredList)
        } else {
            getView()?.showEmptyState(currentFilter)
        }
    }

}
