/*
 * Renders the transaction-history screen for its presenter. The date button (bound as
 * whatsNewButton), the PDF view container and the send container forward clicks, and the presenter
 * drives the list, empty state, loading indicator, PDF controls and dialogs through the View
 * methods. The period filter opens as a bottom sheet, and filterApproved dismisses it and hands
 * the filter to the presenter. Opening a PDF is passed to the host activity through the listener
 * captured in onAttach.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.NumberUtils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.SendToEmailDialog
import com.quanerex.app.databinding.FragmentTransactionHistoryListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer

import javax.inject.Inject

/**
 * The parking transactions of a month (or invoice period), filtered by type, with the period's
 * total, its PDF and sending it by email.
 */
class TransactionHistoryListFragment : BaseMvpFragment(), TransactionHistoryListContract.View,
    TransactionHistoryFilterFragment.TransactionHistoryFilterFragmentListener {

    private lateinit var binding: FragmentTransactionHistoryListBinding

    @Inject
    lateinit var presenter: TransactionHistoryListContract.Presenter

    /**
     * Set only while the fragment is attached, and only if the host context implements the
     * interface; otherwise PDF requests are dropped.
     */
    private var listener: TransactionHistoryListFragmentListener? = null

    /**
     * Belongs to the fragment, not the view, so the same adapter is attached to each new
     * RecyclerView in onViewCreated.
     */
    private val recyclerAdapter = TransactionHistoryRecyclerAdapter()

    companion object {
        private const val TAG = "TransactionHistoryListFragment"
        private const val FILTER_TAG = "TransactionHistoryFilterFragment"

        fun newInstance(): TransactionHistoryListFragment = TransactionHistoryListFragment()
    }

    interface TransactionHistoryListFragmentListener {
        fun viewPdfSelected(pdf: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TransactionHistoryListFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransactionHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.transactionHistoryRecyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.transactionHistoryRecyclerView.addItemDecoration(DividerItemDecoration(view.context, space = Resourcer.largePadding(view.context)))
        binding.transactionHistoryRecyclerView.adapter = recyclerAdapter

        binding.whatsNewButton.setOnClickListener { presenter.chooseNewDateSelected() }
        binding.historyViewContainer.setOnClickListener { presenter.viewPdfButtonPressed() }
        binding.historySendContainer.setOnClickListener { presenter.sendToEmailButtonPressed() }

        // Clicks and the adapter are set up before the presenter gets the view, so anything it
        // pushes right away lands on a ready screen.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "Transaction history")
        actionBar?.title = getString(R.string.side_menu_transaction_history)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    // region View

    override fun showTransactionHistory(history: List<ParkingDetails>) {
        CLog.i(TAG, "showTransactionHistory", "Size - ${history.size}")
        // The adapter gets the new list and the whole list is redrawn, with no per-item change
        // tracking.
        recyclerAdapter.setTransactions(history)
        recyclerAdapter.notifyDataSetChanged()
        // Prices are summed as Double and narrowed to Float for formatting; for example, 12.5 and
        // 7.5 give 20.0, and an empty list gives 0.
        binding.transactionHistorySumText.text = getString(R.string.transaction_history_total,
            NumberUtils.toIntOrFloat(history.sumOf { it.totalPrice.toDouble() }.toFloat()))
        binding.recyclerContainer.visibility = View.VISIBLE
    }

    override fun hideTransactionHistory() {
        binding.recyclerContainer.visibility = View.GONE
    }

    override fun showEmptyState(filter: TransactionListFilter) {
        // The template takes the filter's month, then its year.
        binding.emptyStateView.emptyStateMessage.text = getString(R.string.transaction_history_empty_message, filter.month, filter.year)
        binding.emptyStateView.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.emptyStateView.visibility = View.GONE
    }

    override fun showDateSelection(filter: TransactionListFilter) {
        CLog.i(TAG, "showDateSelection", "filter - $filter")
        // The chosen filter comes back through filterApproved.
        showBottomSheetFragment(TransactionHistoryFilterFragment.newInstance(filter), FILTER_TAG)
    }

    override fun showEmailInputDialog(email: String) {
        // Nothing is shown while the fragment has no activity.
        activity?.let {
            val dialog = SendToEmailDialog(it)
            dialog.input = email
            dialog.listener = (object : SendToEmailDialog.SendEmailDialogListener {
                // The dialog closes first; then the text as the user left it, not the prefilled
                // email, goes to the presenter.
                override fun confirmButtonPressed(emailText: String) {
                    dialog.dismiss()
                    presenter.sendToEmailRequested(emailText)
                }
            })
            dialog.show()
        }
    }

    override fun showSendToEmailSuccessMessage() {
        activity?.let {
            CPDialog.Builder(it)
                .type(CPDialog.Type.SUCCESS)
                .message(getString(R.string.transaction_history_sent_successfully))
                .show()
        }
    }

    override fun showPdfView() {
        // The view and send controls always appear and disappear together.
        binding.historyViewContainer.visibility = View.VISIBLE
        binding.historySendContainer.visibility = View.VISIBLE
    }

    override fun hidePdfView() {
        binding.historyViewContainer.visibility = View.GONE
        binding.historySendContainer.visibility = View.GONE
    }

    override fun showPdfContent(url: String) {
        // With no listener attached, the request is dropped.
        listener?.viewPdfSelected(url)
    }

    override fun showHistoryContentLoading() {
        binding.cpProgress.visibility = View.VISIBLE
    }

    override fun hideHistoryContentLoading() {
        binding.cpProgress.visibility = View.GONE
    }

    // endregion

    override fun filterApproved(filter: TransactionListFilter, fragment: TransactionHistoryFilterFragment) {
        // dismissAllowingStateLoss closes the sheet even after the fragment state has been saved,
        // where dismiss would throw.
        fragment.dismissAllowingStateLoss()
        presenter.newFilterApproved(filter)
    }
}
