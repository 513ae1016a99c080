/*
 * Hosts the user's subscriptions list screen and serves as the presenter's view. It inflates the
 * binding, wires the buttons and the recycler, and only then calls presenter.viewCreated.
 * Navigation is handed to the hosting context when it implements Listener: starting a purchase,
 * opening history and editing a tapped subscription all go there. The info icon instead opens a
 * popup with the subscription description. Both purchase buttons go through the presenter, which
 * calls back invokePurchaseFlow.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.widget.CPPopupWindow
import com.quanerex.app.databinding.FragmentParkingLotUserSubscriptionListBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription
import javax.inject.Inject

class ParkingLotUserSubscriptionsListFragment : BaseMvpFragment(), ParkingLotUserSubscriptionsListContract.View {
    interface Listener {
        fun startPurchaseFlow()
        fun editSubscriptionSelected(subscription: ParkingLotUserSubscription)
        fun showHistory()
    }

    /**
     * Resolved on each access rather than stored, so it follows the current context; when the
     * fragment is detached or the host doesn't implement Listener, it is null and the navigation
     * calls do nothing.
     */
    private val listener: Listener?
        get() = context as? Listener?
    @Inject
    lateinit var presenter: ParkingLotUserSubscriptionsListContract.Presenter
    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: FragmentParkingLotUserSubscriptionListBinding
    /**
     * Created along with the fragment, so the same adapter and its data survive a view recreation
     * and are reattached to the new recycler in initRecycler.
     */
    private val adapter = ParkingLotUserSubscriptionsListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkingLotUserSubscriptionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initRecycler()
        // Called last so that presenter callbacks such as showContentLoading find the binding and
        // adapter already set up.
        presenter.viewCreated(this)
    }

    private fun initUI() {
        requireActivity().title = getString(R.string.parking_lot_subscriptions_title)
        binding.emptyState.emptyPurchaseButton.setOnClickListener {
            presenter.purchaseSubscriptionSelected()
        }
        binding.emptyState.emptyPurchaseHistory.setUnderlineAndOnClickListener {
            listener?.showHistory()
        }
        binding.purchaseHistory.setUnderlineAndOnClickListener {
            listener?.showHistory()
        }
        binding.purchaseButton.setOnClickListener {
            // Only the purchase button under the filled list reports this marketing event; the
            // empty-state button goes straight to the presenter.
            CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsUserListPurchaseMore)
            presenter.purchaseSubscriptionSelected()
        }
    }

    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.listener = object: ParkingLotUserSubscriptionsListAdapter.Listener {
            override fun itemPressed(subscription: ParkingLotUserSubscription) {
                listener?.editSubscriptionSelected(subscription)
            }

            override fun informationPressed(infoView: View, subscription: ParkingLotUserSubscription) {
                CPPopupWindow(infoView, subscription.description).show()
            }
        }
    }

    override fun showContentLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun invokePurchaseFlow() {
        listener?.startPurchaseFlow()
    }

    override fun showEmptyState() {
        binding.emptyState.root.visibility = View.VISIBLE
    }

    override fun showSubscriptions(subscriptions: List<ParkingLotUserSubscription>) {
        adapter.setSubscriptions(subscriptions)
        // The adapter does not notify on its own, so this full refresh is what makes the new rows
        // appear.
        adapter.notifyDataSetChanged()
        binding.listContainer.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): ParkingLotUserSubscriptionsListFragment {
            return ParkingLotUserSubscriptionsListFragment()
        }
    }
}
