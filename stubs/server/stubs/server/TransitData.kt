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

        /** A one-page A4 PDF document with the lines as text, for the invoices and terms the servers hand out. */
        fun pdf(lines: List<String>): ByteArray {
            fun esc(t: String) = t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 56 ${780 - i * 18} Td (${esc(l)}) Tj ET" }.joinToString("\n")
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream"
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, o ->
                out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") }
            }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }

        fun array(items: Iterable<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }
    }
}
