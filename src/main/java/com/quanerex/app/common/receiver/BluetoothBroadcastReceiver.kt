/*
 * Handles Bluetooth ACL connect and disconnect broadcasts by turning them into calls on injected
 * managers. onReceive injects dependencies, takes the BluetoothDevice from the intent extra, logs
 * its name and address, and routes by action. A connection goes to parking termination. A
 * disconnection always goes to the car finder, and goes to the starter manager only when the
 * account has the starter enabled.
 */
package com.quanerex.app.common.receiver

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager
import com.quanerex.app.bl.starter.manager.StarterManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Receives bluetooth ACL connect / disconnect events and forwards them to the managers.
 */
class BluetoothBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "BluetoothBroadcastReceiver"
    }

    @Inject
    lateinit var carFinderManager: CarFinderManager

    @Inject
    lateinit var starterManager: StarterManager

    @Inject
    lateinit var accountServicesManager: AccountServicesManager

    @Inject
    lateinit var parkingTerminationManager: ParkingTerminationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection runs before anything else so the lateinit managers are set before a handler
        // reads them; an uninjected field would throw on first access.
        AndroidInjection.inject(this, context)
        CLog.i(TAG, "onReceive", "enter")
        if (intent == null) return
        if (context == null) return

        var deviceAlias: String?
        var address: String?

        val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload, which returns null when the extra is
            // missing or not a BluetoothDevice.
            intent.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE,
                BluetoothDevice::class.java
            )
        } else {
            // Older releases use the untyped call with a safe cast, so a wrong extra type also
            // ends in null instead of a cast exception.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
        }

        if (device == null) {
            CPLogger.log("Bluetooth device not exists", TAG)
            return
        }

        // These fallbacks feed only the log lines; the handlers receive the device object itself.
        deviceAlias = device.name ?: "no device name"
        address = device.address ?: "no device address"

        // A null action returns early, and any action other than the two ACL ones does nothing.
        when (intent.action ?: return) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                CLog.i(TAG, "onReceive", "Bluetooth connected - $deviceAlias")
                CPLogger.log("Bluetooth connected -> $deviceAlias - $address", TAG)
                handleDeviceConnected(device, context)
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                CLog.i(TAG, "onReceive", "Bluetooth disconnected - $deviceAlias")
                CPLogger.log("Bluetooth disconnected -> $deviceAlias - $address", TAG)
                handleDeviceDisconnected(device, context)
            }
        }
    }

    /* ===============================
   -------- Private Functions ------
   ============================== */
    private fun handleDeviceConnected(device: BluetoothDevice, context: Context) {
        parkingTerminationManager.handleBluetoothDeviceConnection(device, context)
    }

    private fun handleDeviceDisconnected(device: BluetoothDevice, context: Context) {
        carFinderManager.bluetoothDeviceDisconnected(context)

        // The starter gets device.address read directly, not the fallback text built in onReceive.
        if (accountServicesManager.isStarterEnabled()) {
            CLog.i(TAG, "handleDeviceDisconnected", "starter service is on")
            starterManager.handleBluetoothDeviceDisconnected(device.address)
        }
    }

}
