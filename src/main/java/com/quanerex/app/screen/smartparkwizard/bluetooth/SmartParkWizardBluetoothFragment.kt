/*
 * Screen for the wizard's Bluetooth step: it sends analytics, registers itself with the injected
 * presenter and passes button taps on to it. The presenter drives the screen through the View
 * methods: it fills the car list, asks for a device picker for one car, and reports continue or
 * no-Bluetooth results, which go to the hosting context's Listener. While the picker is open, the
 * chosen car's id is kept in selectedCarId, so the device that comes back can be matched to that
 * car. The presenter gets viewCreated in onViewCreated, viewDidAppear on each onStart and
 * viewDestroyed in onDestroyView.
 */
package com.quanerex.app.screen.smartparkwizard.bluetooth

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.SmartParkWizardEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentSmartParkWizardBluetoothBinding
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment
import com.melveno.shared.car.Car
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import javax.inject.Inject

class SmartParkWizardBluetoothFragment : BaseMvpFragment(), SmartParkWizardBluetoothContract.View, BluetoothDevicesFragment.Listener, SmartParkWizardBluetoothDevicesFragment.Listener {

    companion object {
        private const val TAG = "SmartParkWizardBluetoothFragment"
        fun newInstance(): SmartParkWizardBluetoothFragment {
            return SmartParkWizardBluetoothFragment()
        }
    }

    private lateinit var binding: FragmentSmartParkWizardBluetoothBinding

    @Inject
    lateinit var presenter: SmartParkWizardBluetoothContract.Presenter

    /**
     * Set in showBTSelection and read in btDeviceSelected; while it is null, an incoming device is
     * ignored.
     */
    private var selectedCarId: String? = null

    /**
     * The hosting context cast to Listener; if it does not implement it, continue and no-Bluetooth
     * results are silently dropped.
     */
    private val listener: Listener?
        get() = context as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmartParkWizardBluetoothBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.BtScreenView)
        // The presenter gets the view before the click handlers are attached, so it may call View
        // methods such as showCars at once.
        presenter.viewCreated(this)

        binding.noBtText.setUnderlineAndOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.NoBtInCarPressed)
            presenter.noBTInCarPressed()
        }

        binding.actionButton.setOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.BtContinuePressed)
            presenter.continuePressed()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    // region SmartParkWizardBluetoothContract View
    override fun showCars(cars: List<Car>?) {
        // A null list leaves the current list untouched; any other list replaces the adapter with
        // a new one, and taps on its rows go to presenter.defineBTSelected.
        cars?.let {
            SmartParkWizardBluetoothCarRecyclerAdapter(it).let {
                binding.recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // Tells RecyclerView that its own size does not depend on the adapter's contents,
                // so content changes do not force a new layout pass.
                binding.recycler.setHasFixedSize(true)
                binding.recycler.adapter = it
                it.listener = object : SmartParkWizardBluetoothCarRecyclerAdapter.Listener {
                    override fun carSelected(car: Car) {
                        presenter.defineBTSelected(car)
                    }
                }
            }
        }
    }

    override fun showBTSelection(car: Car) {
        CLog.i(TAG, "showBTSelection", "enter")
        // The id is stored before the sheet opens, because the device callback carries only the
        // device and not the car.
        selectedCarId = car.id
        showDialogFragment(SmartParkWizardBluetoothDevicesFragment.newInstance())
    }

    override fun invokeContinue(isStarter: Boolean) {
        CLog.i(TAG, "invokeContinue", "enter")
        listener?.continueSelected(isStarter)
    }

    override fun invokeNoBTInCar(showStarterMessage: Boolean) {
        CLog.i(TAG, "invokeNoBTInCar", "enter")
        // With the starter message, the result goes to the host only when the dialog reports which
        // == 1; any other click value does nothing here. Without it, the result goes to the host
        // at once.
        if (showStarterMessage) {
            CPDialog.Builder(requireActivity()).apply {
                title(getString(R.string.smart_park_bluetooth_no_bt_title))
                message(getString(R.string.smart_park_bluetooth_no_bt_message))
                okButton(getString(R.string.common_continue))
                cancelButton(getString(R.string.common_later))
                listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            // Qualified with the fragment because this line runs inside the dialog
                            // listener object and the builder scope, so listener explicitly means
                            // the fragment's host Listener.
                            this@SmartParkWizardBluetoothFragment.listener?.noBTInCarSelected()
                        }
                    }
                })
            }.show()
        } else {
            listener?.noBTInCarSelected()
        }
    }

    override fun showBluetoothNotDefined() {
        CPDialog.Builder(requireActivity()).apply {
            message(getString(R.string.smart_park_bluetooth_not_defined_for_cars))
        }.show()
    }

    override fun setAutoStopperByLocationShowing(enable: Boolean) {
        // GONE also removes the space the no-Bluetooth link takes, not just its text.
        binding.noBtText.visibility = if (enable) View.VISIBLE else View.GONE
    }
    // endregion

    // region BluetoothDevicesFragment Listener
    override fun btDeviceSelected(btDevice: BTDevice) {
        // The device is applied only to the car whose id was stored when the picker was opened; no
        // device is saved and no event is reported without it.
        selectedCarId?.let {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.BtDeviceSelected)
            presenter.btDeviceSelectedForCar(it, btDevice)
        }
    }
    // endregion

    interface Listener {
        fun continueSelected(isStarter: Boolean)
        fun noBTInCarSelected()
    }
}
