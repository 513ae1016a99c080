/*
 * The account's cars; the array and each of its entries can be null.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CarDTO
import com.google.gson.annotations.SerializedName

class CarListResponse : BaseResponse() {
    @SerializedName("Cars")
    var cars: Array<CarDTO?>? = null
        private set
}
