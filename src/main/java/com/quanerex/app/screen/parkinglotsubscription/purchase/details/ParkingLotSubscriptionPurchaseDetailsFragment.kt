/*
 * Implements the purchase details screen on Android and delegates every decision to the injected
 * presenter. In onViewCreated, the parking lot is read from the fragment arguments and passed to
 * the presenter. Then the widget listeners are wired, and only after that is the view attached, so
 * the presenter has its data before it renders. Clicks and checkbox changes become presenter
 * calls, and the presenter answers through the View methods below. When the user continues, the
 * details pass to the host activity through Listener, along with analytics events.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.details

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.common.widget.CPCheckBox
import com.quanerex.app.common.widget.CPPopupWindow
import com.quanerex.app.databinding.FragmentParkingLotSubscriptionPurchaseDetailsBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.helper.CarSelectionProvider
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.car.Car
import com.melveno.shared.extension.setClickableParts
import com.melveno.shared.extension.shake
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.parkinglot.SubscriptionSupportedParkingLot
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class ParkingLotSubscriptionPurchaseDetailsFragment : BaseMvpFragment(),
    ParkingLotSubscriptionPurchaseDetailsContract.View {

    interface Listener {
        fun moveToPurchaseSummary(details: ParkingLotSubscriptionPurchaseDetails)
    }

    companion object {
        private const val EXTRA_PARKING_LOT: String = "EXTRA_PARKING_LOT"

        /**
         * Stores the lot as a Serializable under EXTRA_PARKING_LOT, which is the only place
         * getParkingLot reads it back from.
         */
        fun newInstance(parkingLot: SubscriptionSupportedParkingLot): ParkingLotSubscriptionPurchaseDetailsFragment {
            val fragment = ParkingLotSubscriptionPurchaseDetailsFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_PARKING_LOT, parkingLot)
            fragment.arguments = args

            return fragment
        }

        /**
         * Returns null when the bundle is null, the key is absent, or the stored value is not a
         * SubscriptionSupportedParkingLot.
         */
        fun getParkingLot(intent: Bundle?): SubscriptionSupportedParkingLot? {
            return intent?.let {
                // The typed getSerializable overload is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(EXTRA_PARKING_LOT, SubscriptionSupportedParkingLot::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(EXTRA_PARKING_LOT) as? SubscriptionSupportedParkingLot
                }
            }
        }
    }

    @Inject
    lateinit var presenter: ParkingLotSubscriptionPurchaseDetailsContract.Presenter

    private lateinit var binding: FragmentParkingLotSubscriptionPurchaseDetailsBinding

    private var listener: ParkingLotSubscriptionPurchaseDetailsFragment.Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements Listener. Otherwise it stays
        // null and continuing never reaches the host.
        listener = context as? ParkingLotSubscriptionPurchaseDetailsFragment.Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingLotSubscriptionPurchaseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parkingLot = getParkingLot(arguments)
        // Without a parking lot, the screen cannot work, so the host activity is closed and the
        // presenter is never given a lot or a view.
        if (parkingLot == null) {
            activity?.finish()
            return
        }

        // Must run before viewCreated below, so the presenter already holds the lot when it starts
        // pushing state to this view.
        presenter.parkingLotProvided(parkingLot)

        initUI()
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Counterpart of presenter.viewCreated in onViewCreated.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initUI() {
        binding.continueButton.setOnClickListener { presenter.continuePurchaseSelected() }
        binding.subscriptionContainer.setOnClickListener { presenter.selectSubscriptionRequested() }
        binding.carContainer.setOnClickListener { presenter.changeCarSelected() }

        binding.confirmationCheckBox.listener = object : CPCheckBox.OnCheckChangedListener {
            override fun onCheckedChanged(value: Boolean) {
                presenter.confirmationSelected(value)

                // Changing the checkbox in either direction undoes the error colour set by
                // showTermsNotCheckedError.
                binding.confirmationText.setTextColor(Color.BLACK)
            }
        }

        binding.renewCheckBox.listener = object : CPCheckBox.OnCheckChangedListener {
            override fun onCheckedChanged(value: Boolean) {
                // The marketing event is reported only when auto-renewal is switched on. Switching
                // it off just informs the presenter.
                if (value) {
                    CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsPurchaseAutoRenewV)
                }

                presenter.autoRenewSelected(value)
            }
        }

        val text = getString(R.string.parking_lot_subscriptions_purchase_confirmation)
        val clickable = getString(R.string.parking_lot_subscriptions_purchase_confirmation_clickable)
        // Only the clickable substring inside the confirmation text opens the subscription terms
        // page in DynamicWebActivity.
        binding.confirmationText.setClickableParts(
            text,
            clickable
        ) {
            startActivity(
                DynamicWebActivity.getStartIntent(
                    requireContext(),
                    WebPageType.PARKING_LOT_SUBSCRIPTION_TERMS
                )
            )
        }
    }

    override fun refreshParkingLot(parkingLot: ParkingLot) {
        binding.parkingLotTitle.text = parkingLot.title
        binding.parkingLotAddress.text = parkingLot.address
    }

    override fun refreshSubscription(subscription: ParkingLotSubscription, autoRenew: Boolean?) {
        binding.subscriptionValue.text = subscription.title

        // The renewal row appears only for subscriptions with enableAutoRenewal. If a later
        // refresh brings a subscription without it, the row is hidden again.
        if (subscription.enableAutoRenewal) {
            binding.renewContainer.visibility = View.VISIBLE

            if (autoRenew != null)
                binding.renewCheckBox.isChecked = autoRenew
        } else {
            binding.renewContainer.visibility = View.GONE
        }

        // The click listener is replaced on every refresh, so the popup always shows the
        // description of the subscription shown most recently.
        binding.parkingLotDetailsContainer.setOnClickListener {
            val window = CPPopupWindow(
                binding.parkingLotDetailsContainer,
                subscription.description
            )
            window.show()
        }

        binding.disclaimer.text = subscription.disclaimer
    }

    override fun refreshCar(car: Car?) {
        // A null car shows the no-cars placeholder in black, while a chosen car is drawn in
        // color2.
        if (car != null) {
            binding.carValue.setTextColor(Resourcer.color2(requireContext()))
            binding.carValue.text = car.getDisplayText()
        } else {
            binding.carValue.setTextColor(Resourcer.colorBlack(requireContext()))
            binding.carValue.setText(R.string.parking_lot_subscriptions_purchase_no_cars)
        }
    }

    override fun showCarSelection(carList: List<Car>) {
        CarSelectionProvider.showCarSelection(
            this,
            carList
        ) { selected: Car ->
            presenter.carSelected(selected)
        }
    }

    override fun showSubscriptionSelection(subscriptions: List<ParkingLotSubscription>) {
        val builder = AlertDialog.Builder(requireActivity())

        // Titles are collected in list order so that a dialog index maps straight back to the same
        // subscription.
        val array = mutableListOf<String>()
        for (subscription in subscriptions) {
            array.add(subscription.title)
        }

        builder.setItems(array.toTypedArray<CharSequence>()) { dialog, which ->
            val selected = subscriptions[which]
            presenter.subscriptionSelected(selected)
        }
        builder.show()
    }

    override fun showTermsNotCheckedError() {
        binding.confirmationLayout.shake()
        // This colour stays until the confirmation checkbox changes again.
        binding.confirmationText.setTextColor(Resourcer.color6(requireContext()))
    }

    override fun showCarNotSelectedError() {
        binding.carContainer.shake()
    }

    override fun moveToPurchaseSummary(details: ParkingLotSubscriptionPurchaseDetails) {
        // The entries analytics call is made only when the subscription has non-null entries.
        details.subscription.entries?.let { entries ->
            CPAnalyticsHelper.reportParkingLotSubscriptionsEntriesSelection(entries)
        }
        // Both analytics events fire even when no listener is attached, in which case navigation
        // does not happen.
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsPurchaseContinue)
        listener?.moveToPurchaseSummary(details)
    }

    /**
     * Opens the car selection flow with an empty list. Any car chosen there goes to
     * presenter.carSelected, just as in showCarSelection.
     */
    override fun showAddCarUI() {
        CarSelectionProvider.showCarSelection(
            this,
            emptyList()
        ) { selected: Car ->
            presenter.carSelected(selected)
        }
    }
}
