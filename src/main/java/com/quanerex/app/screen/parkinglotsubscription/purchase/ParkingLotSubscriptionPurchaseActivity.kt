/*
 * Runs a subscription purchase flow in one fragment container: a parking lot list, then details
 * for the chosen lot, a summary, and a result screen. Each fragment reports through its Listener
 * interface, and the activity answers by replacing the container's content, with later steps added
 * to the back stack. Before a replace, the details and summary steps look up the outgoing fragment
 * by tag and give it fade exit and reenter transitions. Adding a car, updating payment and viewing
 * the user's subscriptions happen in other activities; only the payment update sends a result back
 * here.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.transition.TransitionInflater
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityParkingLotSubscriptionPurchaseBinding
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.success.ParkingLotSubscriptionPurchaseResultFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryFragment
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot

class ParkingLotSubscriptionPurchaseActivity : BaseFragmentInjectionActivity(),
    ParkingLotSubscriptionPurchaseListFragment.Listener,
    ParkingLotSubscriptionPurchaseDetailsFragment.Listener,
    ParkingLotSubscriptionPurchaseSummaryFragment.Listener,
    ParkingLotSubscriptionPurchaseResultFragment.Listener
{
    private lateinit var binding: ActivityParkingLotSubscriptionPurchaseBinding

    override fun shouldRegisterForActivityResult(): Boolean = true

    companion object {
        private const val REQUEST_UPDATE_PAYMENT = 12
        private const val EXTRA_PARKING_LOT_ID = "extra_parking_lot_id"

        /**
         * A null parkingLotId stores no usable long, so getParkingLotId later returns null for it.
         */
        fun getStartIntent(context: Context, parkingLotId: Long?) =
            Intent(context, ParkingLotSubscriptionPurchaseActivity::class.java).apply {
                putExtra(EXTRA_PARKING_LOT_ID, parkingLotId)
            }

        /**
         * -1 marks "no id": a missing extra gives the default -1, which maps to null. A real id of
         * -1 would therefore also come back as null.
         */
        fun getParkingLotId(intent: Intent): Long? {
            val parkingLotId = intent.getLongExtra(EXTRA_PARKING_LOT_ID, -1)
            return if (parkingLotId != -1L) parkingLotId else null
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "Parking lot subscription purchase"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityParkingLotSubscriptionPurchaseBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The list fragment is built from this id on a fresh start (a recreation keeps the restored
        // screens), so it may receive null.
        if (savedInstanceState == null) showPurchaseListFragment(getParkingLotId(intent))
    }

    // The list is shown without a back stack entry, so it is the root of the flow. Its tag is the
    // one showPurchaseDetailsFragment searches for.
    private fun showPurchaseListFragment(parkingLotId: Long?) {
        replaceFragment(
            binding.fragmentContainer.id,
            ParkingLotSubscriptionPurchaseListFragment.newInstance(parkingLotId),
            "PurchaseListFragment"
        )
    }

    // The list fragment decides addToBackStack through invokePurchase; when it is false, Back from
    // the details does not return to the list.
    private fun showPurchaseDetailsFragment(parkingLot: SubscriptionSupportedParkingLot, addToBackStack: Boolean) {
        val detailsFragment = ParkingLotSubscriptionPurchaseDetailsFragment.newInstance(parkingLot)
        detailsFragment.enterTransition =
            TransitionInflater.from(this).inflateTransition(android.R.transition.slide_bottom)

        // The outgoing fragment's transitions must be set before the replace, so the fade plays
        // both when the list leaves and when Back brings it back. If no fragment has this tag, the
        // replace still happens, just without the fade.
        val listFragment = findFragment("PurchaseListFragment")
        if (listFragment != null) {
            val transition = TransitionInflater.from(this).inflateTransition(android.R.transition.fade)
            listFragment.exitTransition = transition
            listFragment.reenterTransition = transition
        }

        // The "PurchaseDetails" tag must match the lookup in moveToPurchaseSummary, or the details
        // screen loses its fade.
        replaceFragment(binding.fragmentContainer.id, detailsFragment, addToBackStack = addToBackStack, tag = "PurchaseDetails")
    }

    override fun invokePurchase(parkingLot: SubscriptionSupportedParkingLot, addToBackStack: Boolean) {
        showPurchaseDetailsFragment(parkingLot, addToBackStack = addToBackStack)
    }

    override fun addCarRequested() {
        startActivity(MyCarsActivity.getStartIntent(this))
    }

    override fun moveToPurchaseSummary(details: ParkingLotSubscriptionPurchaseDetails) {
        val summaryFragment = ParkingLotSubscriptionPurchaseSummaryFragment.newInstance(details)
        summaryFragment.enterTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.fade)

        val detailsFragment = findFragment("PurchaseDetails")
        if (detailsFragment != null) {
            val transition = TransitionInflater.from(this).inflateTransition(android.R.transition.fade)
            detailsFragment.exitTransition = transition
            detailsFragment.reenterTransition = transition
        }

        // The summary gets no tag because no later step looks it up.
        replaceFragment(binding.fragmentContainer.id, summaryFragment, addToBackStack = true)
    }

    // The result screen is also added to the back stack, so popping it returns to the summary.
    override fun purchaseCompleted(result: PurchaseParkingLotSubscriptionResult) {
        replaceFragment(binding.fragmentContainer.id,
            ParkingLotSubscriptionPurchaseResultFragment.newInstance(result),
            addToBackStack = true
        )
    }

    override fun purchaseCompleteConfirmed() {
        val intent = ParkingLotUserSubscriptionsActivity.getStartIntent(this)
        // REORDER_TO_FRONT brings an existing subscriptions activity forward instead of stacking a
        // second one. finish() then removes the whole purchase flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        finish()
    }

    override fun updatePaymentPressed() {
        // The result arrives in onActivityResult below, which handles every request code the same
        // way.
        startActivityForResult(REQUEST_UPDATE_PAYMENT, CreditCardUpdateActivity.getStartIntent(this, false, true))
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // A cancelled payment update ends the whole flow. Any other result pops the newest back
        // stack entry, which returns to the previous step.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
