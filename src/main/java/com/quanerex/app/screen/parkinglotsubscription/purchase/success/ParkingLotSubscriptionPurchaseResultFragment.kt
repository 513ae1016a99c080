/*
 * Shows the outcome of a parking lot subscription purchase as either a payment error screen or a
 * success screen. A caller builds the fragment with newInstance, which stores the result in the
 * arguments bundle. onViewCreated reads the result back through getResult and passes it to initUI,
 * which sets the texts, icon and buttons for one of the two cases. Button taps and back presses
 * are forwarded to the host Context when it implements Listener; the listener is set in onAttach
 * and cleared in onDetach.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.success

import air.com.cellogroup.common.util.setVisible

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentParkingLotSubscriptionSuccessfulPurchaseBinding
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult

class ParkingLotSubscriptionPurchaseResultFragment : BaseFragment() {

    /**
     * The host implements this to react to the result screen; purchaseCompleteConfirmed is reached
     * from both branches and from back press.
     */
    interface Listener {
        fun purchaseCompleteConfirmed()
        fun updatePaymentPressed()
    }

    private var listener: Listener? = null

    private lateinit var binding: FragmentParkingLotSubscriptionSuccessfulPurchaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement Listener, so every
        // click and back press then does nothing.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentParkingLotSubscriptionSuccessfulPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing or hold another type, initUI is skipped and the inflated
        // layout stays unchanged.
        getResult(this)?.let { result ->
            initUI(result)
        }
    }

    private fun initUI(result: PurchaseParkingLotSubscriptionResult) {
        val purchaseDetails = result.details
        binding.subTitle.setText(result.message)

        // The error branch hides the parking lot line. The main button leads to updating the card,
        // and the secondary button ends the flow.
        if (result.isPaymentError) {
            binding.parkingLot.visibility = View.GONE
            binding.title.setText(R.string.parking_lot_subscriptions_purchase_payment_error_title)
            with(binding.icon) {
                setImageResource(R.drawable.parking_lot_subscriptions_result_payment_error)
                scaleType = ImageView.ScaleType.FIT_START
            }

            binding.secondaryButton.setVisible(true)
            binding.secondaryButton.setOnClickListener { listener?.purchaseCompleteConfirmed() }

            binding.mainButton.text = getString(R.string.parking_lot_subscriptions_purchase_result_update_credit_card)
            binding.mainButton.setOnClickListener { listener?.updatePaymentPressed() }
        } else {
            binding.parkingLot.visibility = View.VISIBLE
            val parkingLotTitle = purchaseDetails.parkingLot.title
            binding.parkingLot.text = getString(R.string.parking_lot_subscriptions_purchase_result_parking_lot_prefix, parkingLotTitle)
            binding.secondaryButton.setVisible(false)

            binding.title.setText(R.string.parking_lot_subscriptions_purchase_success_title)
            with(binding.icon) {
                setImageResource(R.drawable.common_success_image)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }

            binding.mainButton.text = getString(R.string.parking_lot_subscriptions_purchase_success_action)
            binding.mainButton.setOnClickListener { listener?.purchaseCompleteConfirmed() }

            // A null disclaimer becomes empty text, so no text is left over from the layout.
            binding.successDisclaimer.text = result.successDisclaimer ?: ""
            binding.successInvoice.visibility = View.VISIBLE
        }
    }

    /**
     * Back press is handled like the confirm button, so it never skips the completion callback.
     */
    override fun handleBackPress(): Boolean {
        listener?.purchaseCompleteConfirmed()
        return true
    }

    companion object {

        fun newInstance(result: PurchaseParkingLotSubscriptionResult): ParkingLotSubscriptionPurchaseResultFragment {
            val fragment = ParkingLotSubscriptionPurchaseResultFragment()
            fragment.arguments = Bundle().apply {
                // putSerializable requires the result type to be Serializable for this to compile.
                putSerializable(SUBSCRIPTION_RESULT, result)
            }
            return fragment
        }

        private fun getResult(fragment: ParkingLotSubscriptionPurchaseResultFragment): PurchaseParkingLotSubscriptionResult? {
            fragment.arguments?.let {
                // From API 33 the typed overload is used. Older versions cast with as?, which
                // yields null on a type mismatch.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(SUBSCRIPTION_RESULT, PurchaseParkingLotSubscriptionResult::class.java)
                } else {
                    it.getSerializable(SUBSCRIPTION_RESULT) as? PurchaseParkingLotSubscriptionResult
                }
            }
            return null
        }

        private const val SUBSCRIPTION_RESULT = "subscription_result"
    }
}
