package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * A city found at a place, with the zones of it that the place is in (null when unknown).
 */
data class CityWithZones(
    val city: City,
    val zones: Array<Zone>? = null
) : Serializable {
    val id: Long
        get() = city.id

    val title: String
        get() = city.title

    override fun equals(other: Any?): Boolean =
        other is CityWithZones && city == other.city && zones.contentEquals(other.zones)

    override fun hashCode(): Int = 31 * city.hashCode() + zones.contentHashCode()
}
