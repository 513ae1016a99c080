/*
 * Gson fills the tariff array from "ParkingTariffs"; code outside the class can read it but not
 * set it.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingTariffDTO
import com.google.gson.annotations.SerializedName

class GetParkingTariffsResponse : BaseResponse() {
    @SerializedName("ParkingTariffs")
    var parkingTariffs: Array<ParkingTariffDTO?>? = null
        private set
}
