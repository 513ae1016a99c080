/*
 * Shows one parking lot user subscription taken from the fragment arguments, and lets the user
 * toggle auto renewal, add, delete or replace cars, open the invoice, cancel the subscription or
 * buy another. The fragment is the MVP view. onViewCreated reads the subscription, prepares the
 * car list, gives the subscription to the presenter and then attaches itself with viewCreated. The
 * overrides of the contract's View methods render whatever the presenter reports. User actions go
 * to presenter methods, except purchaseAnother, which goes to the host through Listener. Listener
 * is captured in onAttach and cleared in onDetach.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription

import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.setVisible
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.widget.CPPopupWindow
import com.quanerex.app.databinding.FragmentEditParkingLotUserSubscriptionBinding
import com.quanerex.app.helper.CarSelectionProvider
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.car.Car
import com.melveno.shared.extension.setCheckedWithoutListenerCallback
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription
import javax.inject.Inject

class EditParkingLotUserSubscriptionFragment : BaseMvpFragment(),
        EditParkingLotUserSubscriptionContract.View,
        CompoundButton.OnCheckedChangeListener {

    companion object {
        private const val EXTRA_SUBSCRIPTION = "EXTRA_SUBSCRIPTION"

        /**
         * Stores the subscription as a Serializable under EXTRA_SUBSCRIPTION, which is the key
         * getSubscription reads back in onViewCreated.
         */
        fun newInstance(subscription: ParkingLotUserSubscription): EditParkingLotUserSubscriptionFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_SUBSCRIPTION, subscription)
            }
            return EditParkingLotUserSubscriptionFragment().apply { arguments = args }
        }

        /**
         * Yields null when there are no arguments or the stored value is not a
         * ParkingLotUserSubscription. API 33 and later use the typed getSerializable overload, and
         * older versions use the deprecated untyped call with a safe cast.
         */
        private fun getSubscription(fragment: EditParkingLotUserSubscriptionFragment) = fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.arguments?.getSerializable(EXTRA_SUBSCRIPTION, ParkingLotUserSubscription::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.arguments?.getSerializable(EXTRA_SUBSCRIPTION) as? ParkingLotUserSubscription
            }
        }
    }

    /**
     * Must be injected before onViewCreated runs, because that method calls it.
     */
    @Inject
    lateinit var presenter: EditParkingLotUserSubscriptionContract.Presenter

    /**
     * Implemented by the context the fragment attaches to, which is how the purchase-another
     * action leaves this screen.
     */
    interface Listener {
        fun purchaseAnother(id: Long)
    }

    private var listener: Listener? = null

    private lateinit var binding: FragmentEditParkingLotUserSubscriptionBinding
    private lateinit var adapter: EditParkingLotUserSubscriptionCarAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement Listener, and the
        // purchase button then only reports its analytics event.
        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditParkingLotUserSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subscription = getSubscription(this)

        // With no readable subscription there is nothing to show, so the whole activity is closed
        // and no presenter call is made.
        if (subscription == null) {
            requireActivity().finish()
            return
        }

        // initUI runs before the presenter gets the subscription, so the recycler already has its
        // layout manager and divider when showSubscriptionUI sets the adapter.
        initUI()
        presenter.subscriptionProvided(subscription)
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated in onViewCreated, so each view lifetime is bracketed by one
        // attach call and one detach call on the presenter.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        listener = null
    }

    private fun initUI() {
        requireActivity().setTitle(getString(R.string.parking_lot_subscriptions_title))
        binding.carRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.carRecycler.addItemDecoration(DividerItemDecoration(requireActivity(), space = Resourcer.largePadding(requireActivity())))
        binding.carRecycler.setHasFixedSize(true)
    }

    override fun showSubscriptionUI(subscription: ParkingLotUserSubscription) {
        binding.apply {
            parkingLotTitle.text = subscription.parkingLotName
            address.text = subscription.parkingLotAddress
            subscriptionDetailsDateValue.text = subscription.created
            subscriptionDetailsExpirationValue.text = subscription.expired
            maxCarsTitle.text = getString(R.string.parking_lot_user_subscriptions_edit_manage_max_cars, subscription.maxCars)

            // The entries line is shown only when both counts are non-null. Nothing here hides it
            // again, so otherwise it keeps the visibility it has in the layout.
            subscription.remainingEntries?.let { remainingEntries ->
                subscription.originEntries?.let { originEntries ->
                    entriesText.visibility = View.VISIBLE
                    entriesText.text = getString(R.string.parking_lot_user_subscriptions_list_entries_left, remainingEntries, originEntries)
                }
            }

            if (subscription.enableAutoRenewal) {
                renewContainer.visibility = View.VISIBLE
                // Sets the switch without firing onCheckedChanged, so showing the current state
                // neither reports an analytics event nor asks the presenter to change auto
                // renewal.
                autoRenewalSwitch.setCheckedWithoutListenerCallback(subscription.autoRenewal, this@EditParkingLotUserSubscriptionFragment)
            } else {
                renewContainer.visibility = View.GONE
            }

            invoiceContainer.setOnClickListener {
                presenter.viewInvoiceSelected()
            }

            parkingLotDetailsContainer.setOnClickListener {
                CPPopupWindow(parkingLotDetailsContainer, subscription.description).show()
            }

            // The add-car row is hidden only when the car count equals maxCars. For example,
            // maxCars 3 with 2 cars shows the row, and 3 cars hides it.
            if (subscription.maxCars == subscription.cars.size) {
                addCarContainer.setVisible(false)
            } else {
                addCarContainer.setVisible(true)
                addCarContainer.setOnClickListener { presenter.addCarRequested() }
            }

            // Reuses the adapter from an earlier call, so a repeated showSubscriptionUI puts the
            // new car list into the same adapter instead of building another one.
            adapter = getAdapter()
            adapter.setCars(subscription.cars)
            carRecycler.adapter = adapter
            adapter.setListener(object : EditParkingLotUserSubscriptionCarAdapter.Listener {
                override fun itemSelected(position: Int, car: Car) {
                    showDeleteOrEditCarDialog(car)
                }
            })

            purchaseAnotherButton.setOnClickListener {
                CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsUserEditPurchaseMore)
                listener?.purchaseAnother(subscription.parkingLotId)
            }

            // The cancel link is visible and clickable only for cancelable subscriptions.
            // Otherwise it is GONE and takes no space.
            if (subscription.cancelable) {
                cancelSubscription.visibility = View.VISIBLE
                cancelSubscription.setUnderlineAndOnClickListener { presenter.cancelSubscriptionRequested() }
            } else {
                cancelSubscription.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the error, then flips the switch back without a callback, which undoes the user's
     * toggle without a second presenter request. For example, if the user turned it on and the
     * change failed, the switch returns to off.
     */
    override fun changeAutoRenewFailed(message: String) {
        CPDialog.Builder(requireActivity())
                .type(CPDialog.Type.ERROR)
                .message(message)
                .show()
        binding.autoRenewalSwitch.setCheckedWithoutListenerCallback(!binding.autoRenewalSwitch.isChecked, this)
    }

    /**
     * A null editedCar means the add flow. Otherwise the car picked in the selection replaces
     * editedCar.
     */
    override fun showCarList(cars: List<Car>, editedCar: Car?) {
        CarSelectionProvider.showCarSelection(this, cars) { car ->
            if (editedCar == null) {
                CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsUserEditAddNewCar)
                presenter.addCarConfirmed(car)
            } else {
                presenter.editCarConfirmed(editedCar, car)
            }
        }
    }

    override fun showCannotDeleteLastCar() {
        CPDialog.Builder(requireActivity())
                .message(getString(R.string.parking_lot_user_subscriptions_edit_cannot_delete_last_car))
                .show()
    }

    override fun showInvoice(invoice: String) {
        IntentUtils.startPdfIntent(requireActivity(), invoice)
    }

    override fun showCancelSubscriptionConfirmation(message: String) {
        CPDialog.Builder(requireContext())
            .message(message)
            .cancelButton(getString(R.string.common_cancel))
            .okButton(getString(R.string.common_continue))
            .listener(object : CPDialog.Listener {
                // Any other index, such as the cancel button, leaves the subscription untouched.
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the OK button
                    if (which == 1) {
                        presenter.cancelSubscriptionConfirmed()
                    }
                }
            })
            .show()
    }

    override fun showCancelSubscriptionSuccess(message: String) {
        CPDialog.Builder(requireContext())
            .message(message)
            .okButton(getString(R.string.common_confirm))
            .show()
    }

    /**
     * Reached only by user taps, because every programmatic update goes through
     * setCheckedWithoutListenerCallback. It reports the V or X analytics event and then asks the
     * presenter for the change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val event = if (isChecked) MarketingEvent.PlSubsUserEditAutoRenewV else MarketingEvent.PlSubsUserEditAutoRenewX
        CPAnalyticsHelper.reportMarketingEvent(event)

        presenter.changeAutoRenewalSelected(isChecked)
    }

    /**
     * Creates the adapter on first use and stores it in the field, so later calls return the same
     * instance.
     */
    private fun getAdapter(): EditParkingLotUserSubscriptionCarAdapter {
        return if (::adapter.isInitialized) {
            adapter
        } else {
            EditParkingLotUserSubscriptionCarAdapter().also {
                adapter = it
            }
        }
    }

    private fun showDeleteOrEditCarDialog(car: Car) {
        val builder = AlertDialog.Builder(requireActivity() as Context)
        val options = ArrayList<String>()
        options.add(getString(R.string.parking_lot_user_subscriptions_edit_car_operation_delete))
        options.add(getString(R.string.parking_lot_user_subscriptions_edit_car_operation_edit))
        // which indexes options: 0 is delete and any other index is edit. Only index 1 exists
        // besides 0.
        builder.setItems(options.toTypedArray()) { _, which ->
            if (which == 0) {
                CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsUserEditDeleteCar)
                presenter.deleteCar(car)
            } else {
                CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsUserEditEditCar)
                presenter.editCarRequested(car)
            }
        }
        builder.show()
    }

    /**
     * Does nothing on this screen.
     */
    override fun invokeCompletion() {}
}
