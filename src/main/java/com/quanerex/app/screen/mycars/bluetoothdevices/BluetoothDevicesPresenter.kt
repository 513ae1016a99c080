package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.bt.BTDeviceHandler
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler

/**
 * Shows the paired devices once Bluetooth is on and the connect permission is granted, and leads
 * the user to turn it on or allow it otherwise.
 */
class BluetoothDevicesPresenter(
    private val btDeviceHandler: BTDeviceHandler,
    private val permissionHandler: PermissionHandler
) : BluetoothDevicesContract.Presenter() {

    companion object {
        private const val TAG = "BluetoothDevicesPresenter"
        const val BT_PERMISSION_CODE = 301
    }

    /**
     * The permission is asked for once by itself; after a refusal the user asks again.
     */
    private var didRequestPermission = false

    override fun viewDidAppear() {
        super.viewDidAppear()
        refresh()
    }

    private fun refresh() {
        val state = btDeviceHandler.getBluetoothState()
        CLog.i(TAG, "refresh", "state - $state")
        when (state) {
            BTDeviceHandler.BluetoothState.BT_ENABLED -> view?.let { it.showDevices(it.getPairedDevices()) }
            BTDeviceHandler.BluetoothState.BT_DISABLED -> view?.showBluetoothDisabled()
            BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED -> view?.showBluetoothNotSupported()
            BTDeviceHandler.BluetoothState.NO_PERMISSION -> {
                view?.showNoPermission()
                if (!didRequestPermission) {
                    didRequestPermission = true
                    btDeviceHandler.requestBluetoothConnectPermission(BT_PERMISSION_CODE)
                }
            }
        }
    }

    override fun turnOnBluetoothSelected() {
        btDeviceHandler.turnBluetoothOn()
    }

    override fun allowPermissionSelected() {
        // After a refusal the system may not ask again; the app's settings page still can.
        if (didRequestPermission && !permissionHandler.hasBluetoothConnectPermission()) {
            permissionHandler.changePermissionInSettings(BT_PERMISSION_CODE)
        } else {
            didRequestPermission = true
            btDeviceHandler.requestBluetoothConnectPermission(BT_PERMISSION_CODE)
        }
    }

    override fun permissionResult(requestCode: Int, granted: Boolean) {
        CLog.i(TAG, "permissionResult", "requestCode - $requestCode, granted - $granted")
        if (requestCode == BT_PERMISSION_CODE) refresh()
    }

    override fun bluetoothActivityResult() {
        refresh()
    }

    override fun deviceSelected(device: BTDevice) {
        CLog.i(TAG, "deviceSelected", "device - $device")
        view?.invokeDeviceSelected(device)
    }
}
