/*
 * Holds one sensor record read from server JSON by Gson. As a data class, its equality compares
 * all nine properties, including status and lastUpdate. The ID and SensorID keys fill separate
 * properties.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class SensorDTO(@SerializedName("ID") val id: Int?,
                     @SerializedName("TerminalID") val terminalId: Int?,
                     @SerializedName("SensorID") val sensorId: Int?,
                     @SerializedName("CityID") val cityId: Int?,
                     @SerializedName("ZoneID") val zoneId: Int?,
                     @SerializedName("GeoLocation") val geoLocation: String?,
                     @SerializedName("Status") val status: Int?,
                     @SerializedName("LastUpdate") val lastUpdate: String?,
                     @SerializedName("Address") val address: String?)
