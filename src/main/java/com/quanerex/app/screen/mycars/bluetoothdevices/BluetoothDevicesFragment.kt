/*
 * A thin MVP view. The injected presenter decides what to show and calls back showDevices,
 * showBluetoothDisabled, showBluetoothNotSupported or showNoPermission. The fragment forwards its
 * view creation, each resume, view destruction, and activity and permission results to the
 * presenter. One screen area switches between the device list and a message with an optional
 * button. A tapped row goes to presenter.deviceSelected, and invokeDeviceSelected hands the device
 * to the nearest Listener.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.bt.BTDeviceHandlerImpl
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentBluetoothDevicesBinding
import javax.inject.Inject

/**
 * Lists the phone's paired Bluetooth devices; the one tapped goes to the listener (the parent
 * fragment or the activity).
 */
class BluetoothDevicesFragment : BaseMvpFragment(), BluetoothDevicesContract.View {

    companion object {
        fun newInstance(): BluetoothDevicesFragment = BluetoothDevicesFragment()
    }

    interface Listener {
        fun btDeviceSelected(btDevice: BTDevice)
    }

    /**
     * Must be injected before onViewCreated, which is its first use; lateinit throws if it is read
     * earlier.
     */
    @Inject
    lateinit var presenter: BluetoothDevicesContract.Presenter

    /**
     * Set in onCreateView, so every method that touches it needs the view to exist.
     */
    private lateinit var binding: FragmentBluetoothDevicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBluetoothDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.devicesRecycler.layoutManager = LinearLayoutManager(activity)
        // The layout manager is set before the presenter gets the view, so showDevices can fill
        // the list at once.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun shouldRegisterForActivityResult() = true

    override fun shouldRegisterForPermissionResult() = true

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only the enable-Bluetooth request is forwarded, and its result code and data are not
        // passed on.
        if (requestCode == BTDeviceHandlerImpl.REQUEST_ENABLE_BT) presenter.bluetoothActivityResult()
    }

    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        presenter.permissionResult(requestCode, granted)
    }

    /**
     * Walks up the parent fragments to the nearest Listener and falls back to the activity; when
     * none implements it, a selection is dropped.
     */
    private val listener: Listener?
        get() {
            var parent = parentFragment
            while (parent != null) {
                if (parent is Listener) return parent
                parent = parent.parentFragment
            }
            return activity as? Listener
        }

    /**
     * Swaps the list for a message. The button shows only when both a text and an action are
     * given, and is hidden otherwise so no earlier button is left behind.
     */
    private fun showMessage(textRes: Int, buttonTextRes: Int?, onClick: (() -> Unit)?) = with(binding) {
        devicesRecycler.visibility = View.GONE
        devicesMessage.visibility = View.VISIBLE
        devicesMessage.setText(textRes)
        if (buttonTextRes != null && onClick != null) {
            devicesButton.visibility = View.VISIBLE
            devicesButton.setText(buttonTextRes)
            devicesButton.setOnClickListener { onClick() }
        } else {
            devicesButton.visibility = View.GONE
        }
    }

    // BluetoothDevicesContract.View

    @SuppressLint("MissingPermission")
    override fun getPairedDevices(): List<BTDevice> {
        val manager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // Empty when there is no context, Bluetooth service, adapter or bonded set; a device
        // without a name shows its address as the name.
        return manager?.adapter?.bondedDevices.orEmpty().map { BTDevice(it.name ?: it.address, it.address) }
    }

    override fun showDevices(devices: List<BTDevice>) {
        // An empty list gets the empty message rather than a blank list.
        if (devices.isEmpty()) {
            showMessage(R.string.bluetooth_devices_empty, null, null)
            return
        }
        binding.devicesMessage.visibility = View.GONE
        binding.devicesButton.visibility = View.GONE
        binding.devicesRecycler.visibility = View.VISIBLE
        // A new adapter is set on each call, replacing the old list.
        binding.devicesRecycler.adapter = DevicesAdapter(devices)
    }

    override fun showBluetoothDisabled() {
        showMessage(R.string.bluetooth_devices_disabled, R.string.bluetooth_devices_turn_on_button) {
            presenter.turnOnBluetoothSelected()
        }
    }

    override fun showBluetoothNotSupported() {
        showMessage(R.string.bluetooth_devices_not_supported, null, null)
    }

    override fun showNoPermission() {
        showMessage(R.string.bluetooth_devices_no_permission, R.string.bluetooth_devices_allow_button) {
            presenter.allowPermissionSelected()
        }
    }

    override fun invokeDeviceSelected(device: BTDevice) {
        listener?.btDeviceSelected(device)
    }

    /**
     * Inner, so rows can reach the fragment's presenter.
     */
    private inner class DevicesAdapter(private val devices: List<BTDevice>) : RecyclerView.Adapter<DevicesAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * requireViewById throws if the row layout lacks the id; the platform's two-line list
             * item has both text1 and text2.
             */
            val name: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
            val address: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = devices.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val device = devices[position]
            holder.name.text = device.name
            holder.address.text = device.address
            // Taps go to the presenter, not straight to the listener.
            holder.itemView.setOnClickListener { presenter.deviceSelected(device) }
        }
    }
}
