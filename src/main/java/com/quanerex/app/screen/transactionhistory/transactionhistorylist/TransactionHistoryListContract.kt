/*
 * Pairs the transaction history list screen's view and presenter. The View exposes showing and
 * hiding the history list, empty state, loading indicator and PDF viewer, plus the date selection
 * and email input dialogs. The Presenter receives the user's actions: an approved filter, a
 * request for a new date, viewing the PDF, and sending it by email.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import air.com.cellogroup.common.data.entity.ParkingDetails
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface TransactionHistoryListContract {
    interface View: BaseView {
        fun showTransactionHistory(history: List<ParkingDetails>)
        fun hideTransactionHistory()
        fun hideEmptyState()
        fun showEmptyState(filter: TransactionListFilter)
        fun showDateSelection(filter: TransactionListFilter)
        fun showEmailInputDialog(email: String)
        fun showSendToEmailSuccessMessage()
        fun showPdfView()
        fun hidePdfView()
        fun showPdfContent(url: String)
        fun showHistoryContentLoading()
        fun hideHistoryContentLoading()
    }

    abstract class Presenter: BasePresenter<View>() {
        abstract fun newFilterApproved(filter: TransactionListFilter)
        abstract fun chooseNewDateSelected()
        abstract fun viewPdfButtonPressed()
        abstract fun sendToEmailButtonPressed()
        /**
         * Takes the email address entered in the email input dialog, which showEmailInputDialog
         * opens with an initial email.
         */
        abstract fun sendToEmailRequested(email: String)
    }
}
