/*
 * Hosts the user's parking lot subscription screens in one fragment container and acts as the
 * listener for its three fragments. The list fragment is shown on first creation and again on
 * every new intent. The edit and history fragments are pushed onto the back stack above it.
 * Purchase requests leave this screen by starting the purchase activity, with a null id or a
 * subscription id.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityParkingLotSubscriptionBinding
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionFragment
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryFragment
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListFragment
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription

class ParkingLotUserSubscriptionsActivity : BaseFragmentInjectionActivity(),
    ParkingLotUserSubscriptionsListFragment.Listener,
    EditParkingLotUserSubscriptionFragment.Listener,
    ParkingLotUserSubscriptionHistoryFragment.Listener {
    /**
     * Builds an explicit intent with no extras, since nothing in this activity reads its intent.
     */
    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, ParkingLotUserSubscriptionsActivity::class.java)
    }

    /**
     * Assigned only on a fresh start. The restored-state branch of onCreate finishes before
     * assigning it, so nothing may read it on that path.
     */
    private lateinit var binding: ActivityParkingLotSubscriptionBinding

    override fun getAnalyticsScreenName(): String = "My parking lot subscriptions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When recreated from saved state, the activity closes itself instead of rebuilding its
        // fragments.
        if (savedInstanceState != null) {
            finish()
            return
        } else {
            binding = ActivityParkingLotSubscriptionBinding.inflate(LayoutInflater.from(this))
            setContentView(binding.root)

            showParkingLotMySubscriptionsListFragment()
        }
    }

    /**
     * A new intent resets the container to the list fragment, and the intent's content is not
     * read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        showParkingLotMySubscriptionsListFragment()
    }

    /**
     * Passes no addToBackStack argument, unlike the edit and history screens, which pass true so
     * back can return from them to this list.
     */
    private fun showParkingLotMySubscriptionsListFragment() {
        replaceFragment(
            containerId = R.id.fragmentContainer,
            fragment = ParkingLotUserSubscriptionsListFragment.newInstance()
        )
    }

    private fun showEditSubscriptionFragment(subscription: ParkingLotUserSubscription) {
        replaceFragment(
            containerId = R.id.fragmentContainer,
            fragment = EditParkingLotUserSubscriptionFragment.newInstance(subscription),
            addToBackStack = true
        )
    }

    private fun showHistoryFragment() {
        replaceFragment(
            containerId = R.id.fragmentContainer,
            fragment = ParkingLotUserSubscriptionHistoryFragment.newInstance(),
            addToBackStack = true
        )
    }

    /**
     * Passes null as the id, while purchaseAnother and rePurchaseSubscription pass a subscription
     * id to the same purchase activity.
     */
    override fun startPurchaseFlow() {
        startActivity(ParkingLotSubscriptionPurchaseActivity.getStartIntent(this, null))
    }

    override fun showHistory() {
        showHistoryFragment()
    }

    override fun editSubscriptionSelected(subscription: ParkingLotUserSubscription) {
        showEditSubscriptionFragment(subscription)
    }

    override fun purchaseAnother(id: Long) {
        startActivity(ParkingLotSubscriptionPurchaseActivity.getStartIntent(this, id))
    }

    override fun rePurchaseSubscription(id: Long) {
        startActivity(ParkingLotSubscriptionPurchaseActivity.getStartIntent(this, id))
    }
}
