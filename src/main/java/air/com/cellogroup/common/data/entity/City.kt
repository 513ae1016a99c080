package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.CityDTO
import java.io.Serializable

data class City(
    val id: Long,
    val title: String
) : Serializable {
    companion object {
        /**
         * Null when the id or the name is missing.
         */
        fun fromDTO(dto: CityDTO): City? {
            val id = dto.id ?: return null
            val title = dto.title ?: return null
            return City(id, title)
        }
    }
}
