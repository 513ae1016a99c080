/*
 * Turns a server DTO into a car model. fromDTO returns null when the car number or raw status is
 * missing. An unrecognised status code still produces a car with a null status, which isRegistered
 * reports as not registered.
 */
package com.melveno.shared.flattire

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.flattire.FlatTireCarDTO
import java.io.Serializable

data class FlatTireCar(
    val carNumber: String,
    val status: FlatTireCarStatus?
) : Serializable {
    /**
     * Because nickName is declared outside the constructor, equals, hashCode and copy ignore it.
     */
    var nickName: String? = null

    val isRegistered: Boolean
        get() = status?.value == FlatTireCarStatus.Value.REGISTERED

    companion object {
        private const val TAG = "FlatTireCar"

        fun fromDTO(dto: FlatTireCarDTO): FlatTireCar? {
            val carNumber = dto.carNumber ?: run {
                CLog.i(TAG, "fromDTO", "Car number is null")
                return null
            }
            val rawStatus = dto.status ?: run {
                CLog.i(TAG, "fromDTO", "status is null")
                return null
            }
            val status = FlatTireCarStatus.fromRawValues(rawStatus, dto.statusDesc ?: "")

            return FlatTireCar(carNumber, status)
        }
    }

}
