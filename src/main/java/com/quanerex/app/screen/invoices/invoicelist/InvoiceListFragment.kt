/*
 * Shows a year's invoices in a vertical list and passes each user action to an injected presenter,
 * which answers through the view methods to show or hide the list, empty state, progress bar and
 * dialogs. The presenter receives the view in onViewCreated and is released in onDestroyView,
 * after the adapter listener is cleared. Row buttons reach the fragment through the adapter
 * listener, any menu item opens year selection, and the chosen year goes back to the presenter
 * through one listener property.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.IntentUtils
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
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.SendToEmailDialog
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.databinding.FragmentInvoiceListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.extension.infiniteBlink

import javax.inject.Inject

class InvoiceListFragment : BaseMvpFragment(), InvoiceListContract.View, InvoiceListAdapter.InvoiceListAdapterListener {

    private lateinit var binding: FragmentInvoiceListBinding

    @Inject
    lateinit var presenter: InvoiceListContract.Presenter

    /**
     * Created with the fragment, not with its view, so the same adapter instance is reattached
     * when the view is rebuilt; only its listener follows the view's lifetime.
     */
    private var recyclerAdapter = InvoiceListAdapter()

    companion object {
        private const val TAG = "InvoiceListFragment"

        fun newInstance(): InvoiceListFragment {
            return InvoiceListFragment()
        }
    }

    override fun hasOptionMenu(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        binding = FragmentInvoiceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInvoicesRecycler()
        initListeners()

        // Called last, so any view callback the presenter makes right away finds the recycler and
        // adapter listener already set up.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "Invoices")
        actionBar?.setTitle(getString(R.string.invoices_title))
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "Invoices")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is cleared before the presenter lets go of the view, so row taps after this
        // point no longer reach this fragment.
        removeListeners()
        presenter.viewDestroyed()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu is inflated only when an activity is attached, because the tint color lookup
        // needs a context; with none, no items are added.
        activity?.let {
            menuInflater.inflate(R.menu.invoice_list_menu, menu)
            MenuUtils.tintAllIcons(menu, ContextCompat.getColor(it, R.color.color_1))
        }
    }

    /**
     * The handler does not check which item was chosen, so every menu item opens year selection;
     * returning true marks the event as consumed.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        CPLogger.log("Select date button pressed", "Invoices")
        presenter.chooseNewDateSelected()
        CPAnalyticsHelper.reportDevEvent(DevEvent.InvoicesChangeDateSelected)
        return true
    }

    // region Init

    private fun initListeners() {
        recyclerAdapter.listener = this
    }

    private fun removeListeners() {
        recyclerAdapter.listener = null
    }

    private fun initInvoicesRecycler() {
        // The layout manager, divider spacing and adapter are all set only when an activity is
        // attached.
        activity?.let {
            val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding.invoicesRecyclerView.layoutManager = layoutManager
            binding.invoicesRecyclerView.addItemDecoration(DividerItemDecoration(it, space = Resourcer.largePadding(it)))
            // Tells RecyclerView that changes to its items do not change its own size, so it can
            // skip measuring itself again on updates.
            binding.invoicesRecyclerView.setHasFixedSize(true)
            binding.invoicesRecyclerView.adapter = recyclerAdapter
        }
    }

    // endregion

    // region View implementation

    /**
     * Load invoice list to the UI
     */
    override fun showInvoices(invoices: List<Invoice>) {
        CLog.i(TAG, "showInvoices", "enter")

        binding.invoicesRecyclerView.setVisibility(View.VISIBLE)
        recyclerAdapter.setInvoices(invoices)
        // Every visible row is rebound after the new list is set, since no per-item change ranges
        // are reported.
        recyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Hide list of loaded invoices
     */
    override fun hideInvoices() {
        CLog.i(TAG, "hideInvoices", "enter")

        binding.invoicesRecyclerView.setVisibility(View.GONE)
    }

    override fun showEmptyState(year: Int) {
        CLog.i(TAG, "showEmptyState", "enter")

        binding.emptyStateView.emptyStateMessage.text = getString(R.string.invoices_empty_message)
        binding.emptyStateView.setVisibility(View.VISIBLE)
        binding.selectYearArrowHint.setVisibility(View.VISIBLE)
        // The arrow hint is shown and set blinking together with the empty message.
        binding.selectYearArrowHint.infiniteBlink()
    }

    override fun hideEmptyState() {
        CLog.i(TAG, "hideEmptyState", "enter")

        binding.emptyStateView.setVisibility(View.GONE)
        binding.selectYearArrowHint.setVisibility(View.GONE)
    }

    override fun showInvoicesContentLoading() {
        CLog.i(TAG, "showInvoicesContentLoading", "enter")

        binding.cpProgress.setVisibility(View.VISIBLE)
    }

    override fun hideInvoicesContentLoading() {
        CLog.i(TAG, "hideInvoicesContentLoading", "enter")

        binding.cpProgress.setVisibility(View.GONE)
    }

    override fun showSendToEmailSuccessMessage() {
        CLog.i(TAG, "showSendToEmailSuccessMessage", "enter")

        activity?.let {
            CPDialog.Builder(it)
                    .type(CPDialog.Type.SUCCESS)
                    .message(getString(R.string.invoices_sent_succesfully))
                    .show()
        }
    }

    override fun showEmailInputDialog(email: String, invoice: Invoice) {
        CLog.i(TAG, "showEmailInputDialog", "enter")

        activity?.let {
            val dialog = SendToEmailDialog(it)
            dialog.input = email
            // The listener captures the dialog so confirming can dismiss it, then sends the typed
            // email, prefilled with the given one, together with the invoice from this call.
            dialog.listener = (object : SendToEmailDialog.SendEmailDialogListener {
                override fun confirmButtonPressed(emailText: String) {
                    dialog.dismiss()
                    presenter.sendToEmailRequested(emailText, invoice)
                }
            })

            dialog.show()
        }

    }

    override fun showDateSelection(year: Int) {
        CLog.i(TAG, "showDateSelection", "year - $year")

        activity?.let {
            // dateSelectionListener is declared below but is a property set at construction, so it
            // is ready here. showMonthSelection = false limits the choice to a year.
            DateSelectionDialog(
                    context = it,
                    selectedYear = year,
                    showMonthSelection = false,
                    title = getString(R.string.year_selection_title),
                    yearCount = AppConfigurationHelper.invoicesYearCount,
                    listener = dateSelectionListener
            ).show()
        }
    }

    override fun showPdfView(invoice: Invoice) {
        activity?.let {
            // A missing url becomes an empty string, so startPdfIntent is still called.
            IntentUtils.startPdfIntent(it, invoice.url ?: "")
        }
    }

    // endregion

    // region Adapter events

    override fun sendToEmailSelected(position: Int, adapter: InvoiceListAdapter) {
        // When getInvoice returns null for the position, the handler stops before logging,
        // analytics or the presenter call.
        val invoice = adapter.getInvoice(position) ?: return

        CPLogger.log("Send to email button pressed - ${invoice.number}", "Invoices")
        CPAnalyticsHelper.reportDevEvent(DevEvent.InvoicesSendSelected)

        presenter.sendToEmailButtonPressed(invoice)
    }

    override fun viewPdfSelected(position: Int, adapter: InvoiceListAdapter) {
        // The same null check as in sendToEmailSelected applies here.
        val invoice = adapter.getInvoice(position) ?: return

        CPLogger.log("View invoice button pressed - ${invoice.number}", "Invoices")
        CPAnalyticsHelper.reportDevEvent(DevEvent.InvoicesViewSelected)

        presenter.viewPdfButtonPressed(invoice)
    }

    // endregion

    // region DateSelectionDialogListener

    private val dateSelectionListener = object : DateSelectionDialog.DateSelectionDialogListener {
        // The month is ignored because the dialog is opened with month selection off; only the
        // year goes to the presenter.
        override fun dateSelected(year: Int, month: Int) {
            presenter.newDateSelected(year)
        }
    }

    // endregion

}
