package air.com.cellogroup.common.data.entity

/**
 * The cities of the parking service and the zones of each city, by city id.
 */
class Locations {
    var cities: List<City> = ArrayList()
    var zones: HashMap<Long, List<Zone>> = HashMap()
}
