package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * Street-parking tariffs by city id, then zone, then category.
 */
class ParkingTariffs : Serializable {

    val cityTariffsMap: HashMap<Long, CityTariff> = HashMap()

    /**
     * The city's entry, made when it is new.
     */
    fun createCityTariff(city: City): CityTariff = cityTariffsMap.getOrPut(city.id) { CityTariff(city) }
}
