/*
 * Shows the parking lots that support subscriptions in a list and passes user actions to an
 * injected presenter and to the hosting context. When its view is created it sets the title, wires
 * up the recycler, passes the optional lot id from its arguments, and then attaches itself to the
 * presenter. The presenter then drives the loading, list, empty and error states through the View
 * contract. Purchase and add-car requests go on to the host's Listener.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentParkingLotSubscriptionPurchaseListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot
import javax.inject.Inject

class ParkingLotSubscriptionPurchaseListFragment : BaseMvpFragment(), ParkingLotSubscriptionPurchaseListContract.View {

    private lateinit var binding: FragmentParkingLotSubscriptionPurchaseListBinding
    /**
     * The adapter is created once with the fragment, so it outlives each view, and initRecycler
     * attaches it to the new recycler every time a view is made.
     */
    private val adapter = ParkingLotSubscriptionPurchaseListAdapter()

    @Inject
    lateinit var presenter: ParkingLotSubscriptionPurchaseListContract.Presenter

    /**
     * Resolved from the current context on each access; if the host does not implement Listener or
     * the fragment is detached, this is null and the relayed calls are dropped.
     */
    private val listener: Listener?
        get() = context as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingLotSubscriptionPurchaseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getActionBar()?.setTitle(getString(R.string.parking_lot_subscriptions_title))

        initRecycler()

        // Arguments exist only when newInstance got a non-null id, so without one the presenter's
        // id stays unset. The id is passed before viewCreated because viewCreated starts the
        // fetch, and the fetch result looks the id up.
        arguments?.let {
            val parkingLotId = it.getLong(EXTRA_PARKING_LOT_ID)
            presenter.parkingLotIdProvided(parkingLotId)
        }

        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                space = Resourcer.veryLargePadding(requireContext())
            )
        )

        // Row taps hand the wrapped lot, not the list item, to the presenter.
        adapter.setListener(object : ParkingLotSubscriptionPurchaseListAdapter.Listener {
            override fun parkingLotSelected(item: SubscriptionSupportedParkingLotListItem) {
                presenter.parkingLotSelected(item.subscriptionSupportedParkingLot)
            }
        })
    }

    /**
     * Hides the list and the empty state so only the spinner shows. hideContentLoading clears just
     * the spinner and leaves showParkingLotList or showEmptyState to reveal the right content.
     */
    override fun showContentLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
        binding.emptyState.visibility = View.GONE
    }

    override fun hideContentLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showParkingLotList(list: List<SubscriptionSupportedParkingLotListItem>) {
        adapter.setItems(list)
        // Rebinds every row for the newly set list.
        adapter.notifyDataSetChanged()
        binding.listContainer.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        binding.emptyState.visibility = View.VISIBLE
    }

    /**
     * The fromList flag reaches the host as addToBackStack.
     */
    override fun invokePurchase(parkingLot: SubscriptionSupportedParkingLot, fromList: Boolean) {
        listener?.invokePurchase(parkingLot, fromList)
    }

    override fun showCannotPurchaseSubscriptionMessage(hasCarsInAccount: Boolean) {
        // Returns without showing a dialog once the fragment is detached, since the builder needs
        // a context.
        val context = context ?: return

        CPDialog.Builder(context)
            .message(getString(R.string.parking_lot_subscriptions_cannot_purchase_subscription_no_available_cars))
            .cancelButton(getString(R.string.common_later))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Only a click reported with index 1 asks the host to add a car; other indexes
                    // do nothing here.
                    if (which == 1) {
                        listener?.addCarRequested()
                    }
                }
            })
            .show()
    }

    interface Listener {
        fun invokePurchase(parkingLot: SubscriptionSupportedParkingLot, addToBackStack: Boolean)
        fun addCarRequested()
    }

    companion object {

        private const val EXTRA_PARKING_LOT_ID = "extra_parking_lot_id"

        /**
         * A null id yields a fragment with no arguments bundle, which onViewCreated treats as no
         * preselected lot.
         */
        fun newInstance(parkingLotId: Long?): ParkingLotSubscriptionPurchaseListFragment =
            ParkingLotSubscriptionPurchaseListFragment().apply {
                if (parkingLotId != null) {
                    val args = Bundle()
                    args.putLong(EXTRA_PARKING_LOT_ID, parkingLotId)
                    arguments = args
                }
            }
    }
}
