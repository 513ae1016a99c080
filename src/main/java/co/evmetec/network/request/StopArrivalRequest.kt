/*
 * Gson body for a stop arrivals query for one agency. The stop can be given by coordinates with a
 * distance or by stop code, all optional, along with a time offset, a preview interval and a
 * nullable real-time flag.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class StopArrivalRequest(
    @field:SerializedName("stop_lat")
    private var stopLat: Double?,

    @field:SerializedName("stop_lon")
    private var stopLon: Double?,

    @field:SerializedName("distance")
    private var distance: Int?,

    @field:SerializedName("preview_interval")
    private var previewInterval: Int?,

    @field:SerializedName("minutes_from_now")
    private var minutesFromNow: Int?,

    @field:SerializedName("agency_id")
    private var agencyId: String,

    @field:SerializedName("add_real_time_data")
    private var addRealTimeData: Boolean?,

    @field:SerializedName("stop_code")
    private var stopCode: String?
)
