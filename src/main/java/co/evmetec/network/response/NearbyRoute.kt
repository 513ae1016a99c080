/*
 * Gson maps one route entry from a nearby-routes list onto this class. Each string field defaults
 * to "" when its key is absent, while direction and priority stay null. All fields are mutable, so
 * they can be changed after parsing.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class NearbyRoute {
  @SerializedName("direction")
  var direction: Int? = null

  @SerializedName("priority")
  var priority: Int? = null
  @SerializedName("agency_id")
  var agencyId = ""

  @SerializedName("route_id")
  var routeId = ""

  @SerializedName("office_line_id")
  var officeLineId = ""

  @SerializedName("alternative")
  var alternative = ""
  @SerializedName("route_short_name")
  var routeShortName = ""

  @SerializedName("first_stop_name")
  var firstStopName = ""

  @SerializedName("first_stop_city")
  var firstStopCity = ""

  @SerializedName("last_stop_name")
  var lastStopName = ""

  @SerializedName("last_stop_city")
  var lastStopCity = ""
}
