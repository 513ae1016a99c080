/*
 * Displays car wash transaction history in a list and forwards user actions to an injected
 * presenter, which drives the screen through the View methods. onViewCreated sets up the list and
 * then binds the presenter, and onDestroyView unbinds it. Choosing a menu item asks the presenter
 * for a date picker; the date picked in that dialog goes back through dateSelectionListener.
 * Tapping a transaction that has an invoice URL asks the presenter to show it, and showInvoice
 * opens the invoice viewer.
 */
package com.quanerex.app.screen.carwash.washhistory

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.MenuUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.databinding.FragmentCarWashHistoryBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity
import com.melveno.shared.carwash.CarWashTransaction
import javax.inject.Inject

class CarWashHistoryFragment : BaseFragment(), CarWashHistoryContract.View {

	private lateinit var binding: FragmentCarWashHistoryBinding

	/**
	 * lateinit, so it must be injected before onViewCreated runs, or reading it throws.
	 */
	@Inject
	lateinit var presenter: CarWashHistoryContract.Presenter

	/**
	 * Created with the fragment, not the view, so it survives view recreation and is attached to
	 * the new list in initUI.
	 */
	private val adapter = CarWashHistoryRecyclerAdapter()

	private val dateSelectionListener = object : DateSelectionDialog.DateSelectionDialogListener {
		override fun dateSelected(year: Int, month: Int) {
			// The dialog gives year then month, and the presenter takes them in the reverse order.
			presenter.newDateSelected(month, year)
		}
	}

	private val adapterListener = object : CarWashHistoryRecyclerAdapter.Listener {
		override fun itemSelected(position: Int, item: CarWashTransaction) {
			val invoice = item.invoiceUrl
			// Null, empty or whitespace-only invoice URLs make the tap do nothing.
			if (invoice.isNullOrBlank()) {
				return
			}

			presenter.showInvoiceRequested(item)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentCarWashHistoryBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initUI()
		// initUI comes first so the list already has its adapter if the presenter pushes
		// transactions right away.
		presenter.viewCreated(this)
	}

	override fun onResume() {
		super.onResume()
		// Taps reach the presenter only while the fragment is resumed, because onPause removes
		// this listener again.
		adapter.listener = adapterListener
	}

	override fun onPause() {
		super.onPause()
		adapter.listener = null
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter.viewDestroyed()
	}

	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
		val context = activity ?: return

		menuInflater.inflate(R.menu.invoice_list_menu, menu)
		MenuUtils.tintAllIcons(menu, ContextCompat.getColor(context, R.color.color_1))
	}

	/**
	 * Any menu item is handled as a request to pick a new date.
	 */
	override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
		CPLogger.log("Select date button pressed", "CarWash")
		presenter.selectNewDatePressed()
		return true
	}

	private fun initUI() {
		// Without an activity the list gets no layout manager or adapter.
		val context = activity ?: return

		val layout = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		binding.recycler.layoutManager = layout
		binding.recycler.addItemDecoration(DividerItemDecoration(context, space = Resourcer.largePadding(context)))
		binding.recycler.setHasFixedSize(true)

		binding.recycler.adapter = adapter
	}

	override fun showTransactionsLoading() {
		CLog.i(TAG, "showTransactionsLoading", "enter")
		binding.progressBar.visibility = View.VISIBLE
	}

	override fun hideTransactionsLoading() {
		CLog.i(TAG, "hideTransactionsLoading", "enter")
		binding.progressBar.visibility = View.GONE
	}

	/**
	 * A dialog-style progress, unlike showTransactionsLoading, which toggles the inline progress
	 * bar.
	 */
	override fun showLoading() {
		CLog.i(TAG, "showLoading", "enter")
		showProgressDialog()
	}

	override fun hideLoading() {
		CLog.i(TAG, "hideLoading", "enter")
		dismissProgressDialog()
	}

	override fun showErrorMessage(error: OpError) {
		CLog.i(TAG, "showErrorMessage", "error - $error")
		showErrorDialog(error)
	}

	override fun showTransactions(transactions: List<CarWashTransaction>) {
		CLog.i(TAG, "showTransactions", "enter")

		binding.recycler.visibility = View.VISIBLE

		// Replaces the whole list and redraws it, then scrolls to the top so a newly loaded list
		// starts at its first item.
		adapter.transactions = transactions
		adapter.notifyDataSetChanged()

		val layoutManager = binding.recycler.layoutManager
		// The scroll happens only if the manager is a LinearLayoutManager, which initUI sets.
		val layout = layoutManager as? LinearLayoutManager
		layout?.scrollToPositionWithOffset(0, 0)
	}

	override fun hideTransactions() {
		CLog.i(TAG, "hideTransactions", "enter")
		binding.recycler.visibility = View.GONE
	}

	override fun showEmptyState() {
		CLog.i(TAG, "showEmptyState", "enter")
		binding.emptyState.visibility = View.VISIBLE
	}

	override fun hideEmptyState() {
		CLog.i(TAG, "hideEmptyState", "enter")
		binding.emptyState.visibility = View.GONE
	}

	override fun showDateSelection(year: Int, month: Int) {
		val context = activity ?: return

		val title = getString(R.string.rav_kav_history_choose_date)
		// The dialog starts at the given year, offers a count of 4 years, and reports the choice
		// to dateSelectionListener.
		DateSelectionDialog(
				context,
				year,
				title = title,
				yearCount = 4,
				listener = dateSelectionListener
		).show()
	}

	override fun showInvoice(invoiceUrl: String, downloadUrl: String?) {
		val context = activity ?: return
		// downloadUrl may be null and is passed on as is.
		val intent = InvoiceViewerActivity.getStartIntent(
				context,
				watchUrl = invoiceUrl,
				downloadUrl = downloadUrl
		)
		startActivity(intent)
	}

	override fun hasOptionMenu(): Boolean {
		return true
	}

	companion object {
		private const val TAG = "CarWashHistoryFragment"

		fun newInstance() = CarWashHistoryFragment()
	}
}
