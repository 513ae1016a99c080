/*
 * Sets out the screen contract for car wash transaction history: the view shows loading, the list,
 * an empty state, a date picker and an invoice, and the presenter reacts to date choices and
 * invoice requests; newDateSelected takes month before year, unlike showDateSelection.
 */
package com.quanerex.app.screen.carwash.washhistory

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.carwash.CarWashTransaction

interface CarWashHistoryContract {

	interface View : BaseView {
		fun showTransactionsLoading()
		fun hideTransactionsLoading()

		fun showTransactions(transactions: List<CarWashTransaction>)
		fun hideTransactions()

		fun showEmptyState()
		fun hideEmptyState()

		fun showDateSelection(year: Int, month: Int)

		fun showInvoice(invoiceUrl: String, downloadUrl: String?)
	}

	abstract class Presenter : BasePresenter<View>() {

		abstract fun newDateSelected(month: Int, year: Int)
		abstract fun selectNewDatePressed()

		abstract fun showInvoiceRequested(transaction: CarWashTransaction)
	}
}
