/*
 * Hosts the transaction history list, forwards user actions to an injected presenter and shows
 * whatever state the presenter pushes back. onViewCreated sets up the recycler before attaching
 * the presenter, so the first load has a list to fill, and onDestroyView detaches the presenter.
 * Row taps reach the presenter only between onResume and onPause, when the adapter listener is
 * set. Any menu item opens the date dialog, and the chosen date goes back to the presenter, which
 * reloads.
 */
package com.quanerex.app.screen.ravkav.transactions

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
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

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.bl.transportation.RavKavTransaction
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.databinding.FragmentRavKavTransactionsBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity

import javax.inject.Inject

class RavKavTransactionsFragment : BaseMvpFragment(), RavKavTransactionsContract.View {

    companion object {
        private const val TAG = "RavKavTransactionsFragment"
        fun newInstance(): RavKavTransactionsFragment {
            return RavKavTransactionsFragment()
        }
    }

    private lateinit var binding: FragmentRavKavTransactionsBinding

    @Inject
    lateinit var presenter: RavKavTransactionsContract.Presenter

    /**
     * Created with the fragment, so it outlives view recreation; showTransactions replaces its
     * whole list.
     */
    private val adapter = RavKavTransactionsRecyclerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRavKavTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Must come after initUI, because the presenter starts loading and calling the view as
        // soon as it gets the view.
        presenter.viewCreated(this)
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Set only while resumed and cleared in onPause, so taps made while paused go nowhere.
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
        activity?.let {
            menuInflater.inflate(R.menu.invoice_list_menu, menu)
            MenuUtils.tintAllIcons(menu, ContextCompat.getColor(it, R.color.color_1))
        }
    }

    /**
     * Does not check which item was chosen, so every item of the inflated menu opens the date
     * dialog.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        CPLogger.log("Select date button pressed", "RavKav")
        presenter.selectNewDatePressed()
        return true
    }

    private val dateSelectionListener = object : DateSelectionDialog.DateSelectionDialogListener {
        override fun dateSelected(year: Int, month: Int) {
            // Swaps the dialog's year-then-month order into the presenter's month-then-year order:
            // dateSelected(y, m) becomes newDateSelected(m, y).
            presenter.newDateSelected(month, year)
        }
    }

    private var adapterListener = object : RavKavTransactionsRecyclerAdapter.RavKavTransactionsRecyclerAdapterListener {
        override fun itemSelected(position: Int, item: RavKavTransaction) {
            val invoiceUrl = item.invoiceUrl
            // Rows with a null or blank invoice URL are ignored, so the presenter only receives
            // transactions that have one.
            if (invoiceUrl == null || invoiceUrl.isBlank()) {
                return
            }
            presenter.showInvoiceRequested(item)
        }
    }

    private fun initUI() {
        // Without an activity the recycler gets no layout manager; the cast in showTransactions
        // then yields null and the scroll is skipped.
        val context = activity ?: return
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.ravKavTransactionsRecycler.layoutManager = layoutManager
        binding.ravKavTransactionsRecycler.addItemDecoration(DividerItemDecoration(
                context,
                space = Resourcer.largePadding(context)
        ))
        binding.ravKavTransactionsRecycler.setHasFixedSize(true)
        binding.ravKavTransactionsRecycler.adapter = adapter
    }

    override fun showTransactionsLoading() {
        CLog.i(TAG, "showTransactionsLoading", "enter")

        binding.cpProgress.visibility = View.VISIBLE
    }

    override fun hideTransactionsLoading() {
        CLog.i(TAG, "hideTransactionsLoading", "enter")

        binding.cpProgress.visibility = View.GONE
    }

    override fun showTransactions(transactions: MutableList<RavKavTransaction>) {
        CLog.i(TAG, "showTransactions", "enter")

        binding.recyclerContainer.visibility = View.VISIBLE
        // The whole list is swapped and redrawn, then scrolled back to the first row so a newly
        // chosen month starts at the top.
        this.adapter.transactions = transactions
        this.adapter.notifyDataSetChanged()

        (binding.ravKavTransactionsRecycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    override fun hideTransactions() {
        CLog.i(TAG, "hideTransactions", "enter")
        binding.recyclerContainer.visibility = View.GONE
    }

    override fun showEmptyState() {
        CLog.i(TAG, "showEmptyState", "enter")

        binding.emptyStateView.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        CLog.i(TAG, "hideEmptyState", "enter")

        binding.emptyStateView.visibility = View.GONE
    }

    override fun showDateSelection(year: Int, month: Int) {
        // Only the year and a four-year count reach the dialog, and its choice comes back through
        // dateSelectionListener.
        activity?.let {
            // The month is left at the dialog's default
            DateSelectionDialog(it, year, title = getString(R.string.rav_kav_history_choose_date), yearCount = 4, listener = dateSelectionListener).show()
        }
    }

    override fun showInvoice(invoiceUrl: String, downloadUrl: String?) {
        // Nothing opens if the fragment is detached; downloadUrl is passed on even when null.
        this.activity?.let {
            startActivity(InvoiceViewerActivity.getStartIntent(it, invoiceUrl, downloadUrl))
        }
    }
}
