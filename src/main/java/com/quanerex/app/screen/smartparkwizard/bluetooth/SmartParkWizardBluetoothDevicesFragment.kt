/*
 * Bottom sheet that holds BluetoothDevicesFragment as a child and implements that fragment's
 * listener. When a device is picked, the sheet passes it to its parent fragment's Listener and
 * then closes itself. It does not keep the device, so the parent must act on it inside the
 * callback.
 */
package com.quanerex.app.screen.smartparkwizard.bluetooth

import air.com.cellogroup.common.bt.BTDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.app.base.BaseMvpBottomSheetFragment
import com.quanerex.app.databinding.FragmentSmartParkWizardBluetoothDevicesBinding
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment

class SmartParkWizardBluetoothDevicesFragment : BaseMvpBottomSheetFragment(), BluetoothDevicesFragment.Listener {

    companion object {
        fun newInstance(): SmartParkWizardBluetoothDevicesFragment {
            return SmartParkWizardBluetoothDevicesFragment()
        }
    }

    /**
     * Read again from parentFragment on every access; if the parent does not implement Listener,
     * this is null, the device is dropped and the sheet still closes.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener

    private lateinit var binding: FragmentSmartParkWizardBluetoothDevicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmartParkWizardBluetoothDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            // The inflated root's id serves as the container, and the transaction reuses this
            // sheet's own tag; commitAllowingStateLoss does not throw after state is saved, but
            // the change can be lost if the state is restored.
            replace(binding.root.id, BluetoothDevicesFragment.newInstance() as Fragment, tag)
            commitAllowingStateLoss()
        }
    }

    // region BluetoothDevicesFragment Listener
    override fun btDeviceSelected(btDevice: BTDevice) {
        listener?.btDeviceSelected(btDevice)
        // Dismissal comes after the callback, so the parent already has the device when the sheet
        // closes.
        dismissAllowingStateLoss()
    }
    // endregion

    interface Listener {
        fun btDeviceSelected(btDevice: BTDevice)
    }
}
