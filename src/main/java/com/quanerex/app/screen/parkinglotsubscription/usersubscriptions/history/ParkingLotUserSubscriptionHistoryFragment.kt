/*
 * Hosts the subscription history screen. It inflates the layout, hands itself to an injected
 * presenter, and shows the list, empty state and loading indicator as the presenter instructs.
 * Year filtering starts from a menu item that asks the presenter to choose a date; the presenter
 * then calls showDateSelection, and the picked year comes back through newDateSelected. Repurchase
 * taps on rows are passed to the hosting context, which must implement Listener for them to have
 * any effect.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history

import air.com.cellogroup.common.util.MenuUtils
import air.com.cellogroup.common.util.setVisible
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
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.common.widget.CPPopupWindow
import com.quanerex.app.databinding.FragmentParkingLotUserSubscriptionHistoryBinding
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.parkinglot.subscription.history.ParkingLotSubscriptionHistoryItem
import javax.inject.Inject

class ParkingLotUserSubscriptionHistoryFragment : BaseMvpFragment(),
    ParkingLotUserSubscriptionHistoryContract.View {

    /**
     * Assigned in onCreateView and read by every view method, so the presenter must not call into
     * the view before the view exists.
     */
    private lateinit var binding: FragmentParkingLotUserSubscriptionHistoryBinding

    @Inject
    lateinit var presenter: ParkingLotUserSubscriptionHistoryContract.Presenter
    /**
     * Looked up from the current context on each access; if the context is not a Listener or the
     * fragment is detached, this is null and repurchase taps do nothing.
     */
    private val listener: Listener? get() = context as? Listener

    /**
     * Created once per fragment instance and reused by every showSubscriptions call, including
     * after the view is recreated.
     */
    private val recyclerAdapter by lazy { ParkingLotUserSubscriptionHistoryAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentParkingLotUserSubscriptionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        // Called after initUI so the recycler already has its layout manager when the presenter
        // starts sending state to the view.
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()

        // Clears the row listener, which holds a reference to this fragment, when the view goes
        // away; showSubscriptions sets it again.
        recyclerAdapter.listener = null
    }

    private fun initUI() {
        requireActivity().setTitle(getString(R.string.parking_lot_subscriptions_history_title))

        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler.setHasFixedSize(true)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.parking_lot_subscription_history_menu, menu)
        MenuUtils.tintAllIcons(menu, ContextCompat.getColor(requireActivity(), R.color.color_1))
    }

    /**
     * Every menu item ends up here and opens the year picker flow; returning true marks the
     * selection as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        presenter.chooseNewDateSelected()
        return true
    }

    override fun showSubscriptions(subscriptions: List<ParkingLotSubscriptionHistoryItem>) {
        // The list is stored before the adapter is attached, so the recycler reads the new items
        // when it lays out.
        recyclerAdapter.setSubscriptions(subscriptions)
        binding.recycler.adapter = recyclerAdapter
        binding.recycler.setVisible(true)

        recyclerAdapter.listener = object : ParkingLotUserSubscriptionHistoryAdapter.Listener {
            override fun purchaseAnotherSelected(item: ParkingLotSubscriptionHistoryItem) {
                // Items without a repurchaseId are skipped; the adapter already hides the button
                // for them.
                item.repurchaseId?.let {
                    listener?.rePurchaseSubscription(it)
                }
            }

            override fun informationPressed(
                infoView: View,
                subscription: ParkingLotSubscriptionHistoryItem
            ) {
                CPPopupWindow(infoView, subscription.description).show()
            }
        }
    }

    override fun hideSubscriptions() {
        binding.recycler.setVisible(false)
    }

    override fun showEmptyState() {
        binding.emptyState.setVisible(true)
    }

    override fun hideEmptyState() {
        binding.emptyState.setVisible(false)
    }

    override fun showContentLoading() {
        binding.progressBar.setVisible(true)
    }

    override fun hideContentLoading() {
        binding.progressBar.setVisible(false)
    }

    override fun showDateSelection(year: Int) {
        // Opens a year-only picker starting at the given year; the number of years offered comes
        // from app configuration.
        DateSelectionDialog(
            requireActivity(),
            year,
            showMonthSelection = false,
            title = getString(R.string.year_selection_title),
            yearCount = AppConfigurationHelper.getInvoicesYearCount(),
            listener = dateSelectionListener
        ).show()
    }

    override fun hasOptionMenu() = true

    /**
     * The dialog also reports a month, which is ignored here because month selection is turned
     * off.
     */
    private val dateSelectionListener = object : DateSelectionDialog.DateSelectionDialogListener {

        override fun dateSelected(year: Int, month: Int) {
            presenter.newDateSelected(year)
        }
    }

    companion object {

        fun newInstance(): ParkingLotUserSubscriptionHistoryFragment {
            return ParkingLotUserSubscriptionHistoryFragment()
        }
    }

    /**
     * Implemented by the context that hosts this fragment, so that it receives the repurchase id
     * of the tapped subscription.
     */
    interface Listener {
        fun rePurchaseSubscription(id: Long)
    }
}
