package air.com.cellogroup.common.bt

/**
 * The state of the phone's Bluetooth, and the way to turn it on.
 */
interface BTDeviceHandler {

    enum class BluetoothState {
        BT_ENABLED, BT_DISABLED, BT_NOT_SUPPORTED, NO_PERMISSION
    }

    fun getBluetoothState(): BluetoothState

    /**
     * Asks the user to turn Bluetooth on.
     */
    fun turnBluetoothOn()

    fun requestBluetoothConnectPermission(requestCode: Int)
}
