package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A car of the account, keyed by its number (id). Fields left null are not sent.
 */
class CarDTO(
    @SerializedName("CarNumber") val id: String? = null,
    @SerializedName("BluetoothName") val bluetoothName: String? = null,
    @SerializedName("NickName") val nickName: String? = null,
    @SerializedName("RowNumber") val rowNumber: Int? = null,
    @SerializedName("CityID") val cityId: Long? = null,
    @SerializedName("PermitDescription") val permitDescription: String? = null,
    @SerializedName("BluetoothAddress") val bluetoothAddress: String? = null
)
