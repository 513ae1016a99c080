package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

/**
 * The paired Bluetooth devices to pick a car's device from.
 */
interface BluetoothDevicesContract {

    interface View : BaseView {
        /**
         * The devices paired with the phone; read only while Bluetooth is on and allowed.
         */
        fun getPairedDevices(): List<BTDevice>
        fun showDevices(devices: List<BTDevice>)
        fun showBluetoothDisabled()
        fun showBluetoothNotSupported()
        fun showNoPermission()
        fun invokeDeviceSelected(device: BTDevice)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun turnOnBluetoothSelected()
        abstract fun allowPermissionSelected()
        abstract fun permissionResult(requestCode: Int, granted: Boolean)
        abstract fun bluetoothActivityResult()
        abstract fun deviceSelected(device: BTDevice)
    }
}
