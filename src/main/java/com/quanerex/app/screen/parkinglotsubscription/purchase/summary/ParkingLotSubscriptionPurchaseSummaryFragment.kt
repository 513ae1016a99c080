/*
 * Shows the final summary of a lot subscription purchase and passes the buy press to the
 * presenter. newInstance stores the details as a serializable argument. onViewCreated reads them
 * back and hands them to the presenter before viewCreated, so the presenter can call showSummary
 * at once. The presenter then drives the screen through showSummary, showPurchaseNotAllowed and
 * invokePurchaseCompleted. The last of these passes the result to the host activity when the host
 * implements Listener.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.summary

import air.com.cellogroup.common.extension.asNumber
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentParkingLotSubscriptionPurchaseSummaryBinding
import com.quanerex.app.extension.getDisplayText
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult
import javax.inject.Inject

class ParkingLotSubscriptionPurchaseSummaryFragment : BaseMvpFragment(), ParkingLotSubscriptionPurchaseSummaryContract.View {

    companion object {
        /**
         * Bundle key used by both newInstance and getDetails; if they differ, the screen finds no
         * details.
         */
        private const val EXTRA_DETAILS = "EXTRA_DETAILS"

        fun newInstance(details: ParkingLotSubscriptionPurchaseDetails): ParkingLotSubscriptionPurchaseSummaryFragment {
            return ParkingLotSubscriptionPurchaseSummaryFragment().apply {
                // The details travel as a Serializable argument, so a fragment recreated by the
                // system gets the same details back.
                arguments = Bundle().apply { putSerializable(EXTRA_DETAILS, details) }
            }
        }

        /**
         * Returns null when there are no arguments or no details under the key. From Android 13
         * (TIRAMISU) the typed getSerializable is used. Older versions use the deprecated untyped
         * call with a safe cast, so a value of another type also gives null.
         */
        private fun getDetails(args: Bundle?): ParkingLotSubscriptionPurchaseDetails? {
            args ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_DETAILS, ParkingLotSubscriptionPurchaseDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(EXTRA_DETAILS) as? ParkingLotSubscriptionPurchaseDetails
            }
        }
    }

    interface Listener {
        fun purchaseCompleted(result: PurchaseParkingLotSubscriptionResult)
        fun updatePaymentPressed()
    }

    @Inject
    lateinit var presenter: ParkingLotSubscriptionPurchaseSummaryContract.Presenter

    private lateinit var binding: FragmentParkingLotSubscriptionPurchaseSummaryBinding
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only while attached, and only when the host activity implements Listener; otherwise
        // results are dropped.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingLotSubscriptionPurchaseSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without details the host activity is finished and nothing below runs, so the presenter
        // never receives this view.
        val details = getDetails(arguments) ?: run {
            requireActivity().finish()
            return
        }
        // Must come before viewCreated, because the presenter shows the summary in viewCreated
        // only if details are already set.
        presenter.detailsProvided(details)
        binding.continueButton.setOnClickListener { presenter.purchaseSelected() }
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun showSummary(details: ParkingLotSubscriptionPurchaseDetails) = with(binding) {
        val subscription = details.subscription
        parkingLotTitle.text = details.parkingLot.title
        parkingLotAddress.text = details.parkingLot.address
        subscriptionTitle.text = subscription.title
        subscriptionPrice.text = getString(R.string.parking_lot_subscriptions_summary_price, subscription.price.asNumber())
        commission.text = getString(R.string.parking_lot_subscriptions_summary_commission, subscription.commission.asNumber())
        // The total is the sum of both amounts, e.g. price 100 and commission 5 show 105, each
        // formatted with asNumber.
        totalCost.text = getString(R.string.parking_lot_subscriptions_summary_total, (subscription.price + subscription.commission).asNumber())
        carNumber.text = details.car.getDisplayText()
        val autoRenewValue = details.autoRenew
        // The auto-renew row appears only when the subscription allows renewal and the details
        // carry a choice; a null choice hides the row even when renewal is allowed.
        if (subscription.enableAutoRenewal && autoRenewValue != null) {
            autoRenewContainer.visibility = View.VISIBLE
            autoRenew.setText(if (autoRenewValue) R.string.common_yes else R.string.common_no)
        } else {
            autoRenewContainer.visibility = View.GONE
        }
    }

    override fun showPurchaseNotAllowed() {
        CPDialog.Builder(requireActivity())
            .type(CPDialog.Type.ERROR)
            .message(getString(R.string.parking_lot_subscriptions_cannot_purchase_subscription_no_available_cars))
            .show()
    }

    override fun invokePurchaseCompleted(result: PurchaseParkingLotSubscriptionResult) {
        // Does nothing when no Listener host is attached.
        listener?.purchaseCompleted(result)
    }
}
