package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * The tariffs of one city, by zone id.
 */
class CityTariff(val city: City) : Serializable {

    val zoneTariffsMap: HashMap<Long, ZoneTariffs> = HashMap()

    /**
     * The zone's entry, made when it is new.
     */
    fun createZoneTariff(zone: Zone): ZoneTariffs = zoneTariffsMap.getOrPut(zone.id) { ZoneTariffs(zone) }
}
