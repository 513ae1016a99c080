/*
 * Models a user's car and converts it to and from the server's CarDTO. fromDTO rejects a DTO
 * without an id by logging an error and returning null. Otherwise it copies the id, row number,
 * nick name, city and permit description, leaving btDevice and relativeImagePath null. toDTO sends
 * only the nick name.
 */
package com.melveno.shared.car

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.CarDTO
import java.io.File
import java.io.Serializable
import java.util.Locale

data class Car(
        var id: String,
        var rowNumber: Int? = null,
        var nickName: String? = null,
        var btDevice: BTDevice? = null,
        var cityId: Long? = null,
        var permitDescription: String? = null,
        var relativeImagePath: String? = null
) : Serializable {

    companion object {
        private const val TAG = "Car"

        fun fromDTO(carDTO: CarDTO): Car? {
            return carDTO.id?.let {
                Car(
                        it,
                        carDTO.rowNumber,
                        carDTO.nickName,
                        cityId = carDTO.cityId,
                        permitDescription = carDTO.permitDescription
                )
            } ?: run {
                CLog.e(TAG, "fromDTO", "Failed to parse car id")
                null
            }
        }
    }

    /**
     * Appends the upper-cased id to the folder path, so folder "cars" and id "ab12" give
     * "cars/AB12" where the separator is '/'. Returns null when no folder path is set.
     * Locale.ENGLISH keeps the case mapping the same whatever the device locale is.
     */
    fun getImagePath() = relativeImagePath?.let { "$it${File.separator}${id.uppercase(Locale.ENGLISH)}" }

    /**
     * Only the id is printed, so anything that stringifies a Car shows just the id.
     */
    override fun toString(): String {
        return id
    }

    fun toDTO(): CarDTO {
        return CarDTO(nickName = nickName)
    }
}
