// Stands in for the bus-arrival service behind co.evmetec.network.busnearby (BusNearbyClient,
// BusNearbyService): the estimated arrival at a destination stop of a line, worked out from the
// position along the line's stops in stubs/server/transit-data.json at a bus's average speed, and the
// line's shape as hops between its stops, each an encoded polyline (points6).
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.server.TransitData.Companion.encodePolyline6
import stubs.server.TransitData.Companion.isoTime
import stubs.server.TransitData.Companion.metres
import stubs.server.TransitData.Companion.pathKm

class BusNearbyApi(
    private val data: TransitData = TransitData(),
    var clock: () -> Long = { System.currentTimeMillis() }
) : HostHandler {

    override val hosts = listOf(HOST)

    companion object {
        const val HOST = "api.busnearby.co.il"
        const val BUS_KMH = 22.0
        const val STOP_SECONDS = 30L
    }

    private val gson = GsonBuilder().create()

    private fun notFound(what: String) = StubResponse(404, "{\"message\":\"${what.replace("\"", "'")}\"}")

    override fun handle(request: StubRequest): StubResponse {
        if (request.method != "GET") return notFound("Unknown call")
        return when (request.path.trimEnd('/')) {
            "/ravpass/estimated-arrival-time" -> arrival(request)
            "/directions/index/routes/hops" -> hops(request)
            else -> notFound("Unknown path ${request.path}")
        }
    }

    private fun arrival(request: StubRequest): StubResponse {
        val route = data.route(request.param("routeId")) ?: return notFound("Unknown route")
        val lat = request.param("lat")?.toDoubleOrNull() ?: return notFound("No position")
        val lon = request.param("lon")?.toDoubleOrNull() ?: return notFound("No position")
        val stops = data.routeStops(route)
        val destination = stops.indexOfFirst { it.code == request.param("destinationStopCode") }
        if (destination < 0) return notFound("The stop is not on the route")
        // the bus is at the stop of the line nearest the passenger, or heading to it
        val here = stops.indices.minByOrNull { metres(lat, lon, stops[it].lat, stops[it].lon) }!!
        if (here > destination) return notFound("The bus has passed the stop")
        val km = metres(lat, lon, stops[here].lat, stops[here].lon) / 1000.0 + pathKm(stops.subList(here, destination + 1))
        val millis = (km / BUS_KMH * 3_600_000).toLong() + (destination - here) * STOP_SECONDS * 1000
        return StubResponse(200, gson.toJson(JsonObject().apply { addProperty("expectedArrival", isoTime(clock() + millis)) }))
    }

    private fun hops(request: StubRequest): StubResponse {
        val route = data.route(request.param("routeId")) ?: return notFound("Unknown route")
        val hops = JsonArray()
        data.routeStops(route).zipWithNext { a, b ->
            hops.add(JsonObject().apply {
                addProperty("fromStopCode", a.code)
                addProperty("toStopCode", b.code)
                add("polyline", JsonObject().apply {
                    addProperty("length", metres(a.lat, a.lon, b.lat, b.lon))
                    addProperty("points6", encodePolyline6(listOf(a.lat to a.lon, b.lat to b.lon)))
                })
            })
        }
        return StubResponse(200, gson.toJson(hops))
    }
}
