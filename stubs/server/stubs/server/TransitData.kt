// The fixed data that the transit stand-ins (TransitApi, BusNearbyApi, CardKitApi, RemoteSamApi) compute
// their answers from: stubs/server/transit-data.json (stops, lines, fare bands, profiles, plans and the
// card kit's catalogue), with the geometry and encodings they share.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class TransitData(
    file: File = File(System.getProperty("stubs.server.transitData", "stubs/server/transit-data.json"))
) {
    val root: JsonObject = JsonParser.parseString(file.readText()).asJsonObject

    class Stop(val id: Int, val code: String, val name: String, val city: String, val lat: Double, val lon: Double,
               val zone: String, val train: Boolean, val lightRail: Boolean)

    class Route(val routeId: String, val agencyId: String, val officeLineId: String, val shortName: String,
                val direction: Int, val alternative: String, val stopCodes: List<String>)

    val stops: List<Stop> = root.getAsJsonArray("stops").map { it.asJsonObject }.map {
        Stop(it["id"].asInt, it["code"].asString, it["name"].asString, it["city"].asString, it["lat"].asDouble,
            it["lon"].asDouble, it["zone"].asString, it.bool("train"), it.bool("light_rail"))
    }
    val routes: List<Route> = root.getAsJsonArray("routes").map { it.asJsonObject }.map { r ->
        Route(r["route_id"].asString, r["agency_id"].asString, r["office_line_id"].asString, r["short_name"].asString,
            r["direction"].asInt, r["alternative"].asString, r.getAsJsonArray("stops").map { it.asString })
    }

    fun stop(code: String?): Stop? = stops.firstOrNull { it.code == code }
    fun route(routeId: String?): Route? = routes.firstOrNull { it.routeId == routeId }
    fun agency(id: String?): JsonObject? = root.getAsJsonArray("agencies").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
    fun routeStops(route: Route): List<Stop> = route.stopCodes.mapNotNull { stop(it) }

    /** The fare band of a distance: its code and the single price in agorot. */
    fun fareFor(km: Double): Pair<String, Int> {
        val band = root.getAsJsonArray("fare_bands").map { it.asJsonObject }.first { km <= it["max_km"].asDouble }
        return band["fare_code"].asString to band["price"].asInt
    }

    fun nearest(lat: Double, lon: Double, candidates: List<Stop> = stops): Stop? =
        candidates.minByOrNull { metres(lat, lon, it.lat, it.lon) }

    companion object {
        private const val EARTH_M = 6_371_000.0

        fun JsonObject.bool(name: String) = has(name) && !get(name).isJsonNull && get(name).asBoolean
        fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
        fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt

        fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            return 2 * EARTH_M * asin(sqrt(a))
        }

        /** Length in km of the path through the stops in order. */
        fun pathKm(path: List<Stop>): Double =
            path.zipWithNext { a, b -> metres(a.lat, a.lon, b.lat, b.lon) }.sum() / 1000.0

        /** Times as the transit module parses them (yyyy-MM-dd'T'HH:mm:ssZ). */
        fun isoTime(millis: Long): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).apply { timeZone = TimeZone.getDefault() }.format(Date(millis))

        fun day(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(millis))

        /** The encoded-polyline form of a path (six decimal places), as the bus-arrival service's points6. */
        fun encodePolyline6(points: List<Pair<Double, Double>>): String {
            val out = StringBuilder()
            var lastLat = 0L
            var lastLon = 0L
            for ((lat, lon) in points) {
                val la = (lat * 1e6).roundToLong()
                val lo = (lon * 1e6).roundToLong()
                encodeValue(la - lastLat, out)
                encodeValue(lo - lastLon, out)
                lastLat = la
                lastLon = lo
            }
            return out.toString()
        }

        private fun encodeValue(delta: Long, out: StringBuilder) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) {
                out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }

        fun array(items: Iterable<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }
    }
}
