/*
 * Implements the Bluetooth handler for one screen, reaching the adapter and system dialogs through
 * the fragment's activity. The fragment is held only weakly; once it is gone, the state reads as
 * not supported and the other calls do nothing.
 */
package air.com.cellogroup.common.bt

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.PermissionUtils
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import java.lang.ref.WeakReference

/**
 * Bluetooth for a screen: asks from the fragment's activity.
 */
class BTDeviceHandlerImpl(fragment: CommonBaseFragment) : BTDeviceHandler {

    companion object {
        private const val TAG = "BTDeviceHandlerImpl"
        const val REQUEST_ENABLE_BT = 1001
    }

    private val weakFragment = WeakReference(fragment)

    override fun getBluetoothState(): BTDeviceHandler.BluetoothState {
        // A missing fragment or activity reports the same state as a phone without an adapter.
        val context: Context = weakFragment.get()?.fragmentActivity ?: return BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED
        val adapter = adapter(context) ?: return BTDeviceHandler.BluetoothState.BT_NOT_SUPPORTED
        // Checked after the adapter lookup, so a phone without Bluetooth reports not supported
        // even when the permission is missing.
        if (!PermissionUtils.hasBluetoothConnectPermission(context)) {
            return BTDeviceHandler.BluetoothState.NO_PERMISSION
        }
        return if (adapter.isEnabled) BTDeviceHandler.BluetoothState.BT_ENABLED else BTDeviceHandler.BluetoothState.BT_DISABLED
    }

    @SuppressLint("MissingPermission")
    override fun turnBluetoothOn() {
        val fragment = weakFragment.get() ?: return
        CLog.i(TAG, "turnBluetoothOn", "enter")
        fragment.fragmentStartActivityForResult(REQUEST_ENABLE_BT, Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun requestBluetoothConnectPermission(requestCode: Int) {
        // BLUETOOTH_CONNECT exists only from Android 12 (S), so older releases make no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        weakFragment.get()?.fragmentRequestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), requestCode)
    }

    private fun adapter(context: Context): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
}
