/*
 * Builds a sensor entity from a nullable server DTO, returning null when the DTO, id, city id, a
 * parsable geo location or a status is missing. Zone id and address stay nullable, and status and
 * address are var.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.SensorDTO
import air.com.cellogroup.common.userlocation.GeoLocation

data class SensorEntity(
									val id: Int,
									val cityId: Int,
									val zoneId: Int?,
									val location: GeoLocation,
	                                var status: Status,
									var address: String?){

	enum class Status{
		NOT_WORKING, OFF, ON
	}

	companion object{

		fun fromDTO(dto: SensorDTO?): SensorEntity? {
			if(dto == null)
				return null
			val id = dto.id ?: return null
			val cityId = dto.cityId ?: return null
			val location = GeoLocation.initFromRawLocation(dto.geoLocation) ?: return null
            val status = getStatus(dto.status) ?: return null
			val zoneId = dto.zoneId
			val address = dto.address

			return SensorEntity(id, cityId, zoneId, location, status, address)
		}

		private fun getStatus(status: Int?): SensorEntity.Status?{

			// A null status gives null, -1 gives NOT_WORKING and 0 gives OFF, while any other
			// value, such as 5 or -2, counts as ON.
			return status?.let {
				when(it){
					-1 -> Status.NOT_WORKING
					0 -> Status.OFF
					else -> Status.ON
				}
			}
		}
	}
}
