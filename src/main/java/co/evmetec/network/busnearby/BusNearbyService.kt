/*
 * Declares Retrofit endpoints for estimated arrival times and route hop lists. Each method returns
 * an unexecuted Call, which the caller must execute or enqueue to get the parsed response.
 */
package co.evmetec.network.busnearby

import co.evmetec.network.response.ArrivalTimeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BusNearbyService {

    /**
     * Retrofit leaves any null argument out of the query string, so each of these four filters is
     * optional on the request.
     */
    @GET("ravpass/estimated-arrival-time")
    fun getEstimatedArrivalTime(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("destinationStopCode") destinationStopCode: String?,
        @Query("routeId") selectedRouteId: String?
    ): Call<ArrivalTimeResponse>

    @GET("directions/index/routes/hops")
    fun getRouteHops(@Query("routeId") routeId: String?): Call<ArrayList<BusRoute>>

}
