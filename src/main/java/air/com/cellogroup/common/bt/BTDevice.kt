package air.com.cellogroup.common.bt

import java.io.Serializable

/**
 * A paired Bluetooth device, such as a car's.
 */
data class BTDevice(val name: String, val address: String) : Serializable
