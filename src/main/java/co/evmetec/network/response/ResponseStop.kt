/*
 * Holds one stop record decoded by Gson from a JSON response, with each snake_case key mapped onto
 * a Kotlin property; implementing Serializable lets the object be passed on through Java
 * serialization.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys absent from
 * the JSON then keep these defaults, which leaves cityName empty rather than null.
 */
class ResponseStop(

    /**
     * stopId
     */
    @SerializedName("stop_id")
    val stopId: String? = null,

    /**
     * stopCode
     */
    @SerializedName("stop_code")
    val stopCode: String? = null,

    /**
     * stopName
     */
    @SerializedName("stop_name")
    val stopName: String? = null,

    /**
     * stopDesc
     */
    @SerializedName("stop_desc")
    val stopDesc: String? = null,

    /**
     * stopLat
     */
    @SerializedName("stop_lat")
    val stopLat: Double? = null,

    /**
     * stopLon
     */
    @SerializedName("stop_lon")
    val stopLon: Double? = null,

    /**
     * zoneId
     */
    @SerializedName("zone_id")
    val zoneId: String? = null,

    /**
     * cityName
     */
    @SerializedName("city_name")
    val cityName: String = "",

    /**
     * stopSequence
     */
    @SerializedName("stop_sequence")
    val stopSequence: Int? = null,

    /**
     * stopTimePolicy
     */
    @SerializedName("stop_time_policy")
    val stopTimePolicy: String? = null

) : Serializable
