/*
 * A serializable zone entity built from a ZoneDTO, kept only when the DTO has both an id and a
 * title.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.ZoneDTO
import java.io.Serializable

data class Zone(
    var id: Long,
    var title: String,
    var code: String?,
    var geoLocation: String?
) : Serializable {
    companion object {
        fun fromDTO(dto: ZoneDTO): Zone? {
            val id = dto.id
            val title = dto.title

            // The locals let this check smart-cast to non-null; if either is null the zone is
            // dropped, while code and geoLocation may stay null.
            if (id != null && title != null) {
                return Zone(
                    id,
                    title,
                    dto.code,
                    dto.geoLocation
                )
            }
            return null
        }
    }
}
