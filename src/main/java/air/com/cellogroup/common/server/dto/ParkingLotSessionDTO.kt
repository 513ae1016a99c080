/*
 * A session in a parking lot: its id, the lot's id, the customer and the car number.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class ParkingLotSessionDTO(
    @SerializedName("ID") val id: Long?,
    @SerializedName("ParkingLotID") val parkingLotID: Long?,
    @SerializedName("CustomerID") val customerId: Long?,
    @SerializedName("CarNumber") val carId: String?
)
