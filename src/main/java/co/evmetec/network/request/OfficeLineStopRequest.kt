/*
 * Gson body for a stop lookup on one office line. It carries optional coordinates, a time offset,
 * a preview interval, a distance, a route short name and a departure stop code. Only officeLineId
 * is required.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class OfficeLineStopRequest(

    @SerializedName("stop_lat")
    private var stopLat: Double?,

    @SerializedName("stop_lon")
    private var stopLon: Double?,

    @SerializedName("office_line_id")
    private var officeLineId: String,

    @SerializedName("minutes_from_now")
    private var minutesFromNow: Int?,

    @SerializedName("preview_interval")
    private var previewInterval: Int?,

    @SerializedName("distance")
    private var distance: Int?,

    @SerializedName("route_short_name")
    private var routeShortName: String?,

    @SerializedName("departure_stop_code")
    private var departureStopCode: String?
)
