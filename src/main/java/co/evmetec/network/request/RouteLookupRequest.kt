/*
 * Gson body that identifies a route by agency id and its short name. Both values are required.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class RouteLookupRequest(
    @SerializedName("agency_id")
    private var agencyId: String,

    @SerializedName("route_short_name")
    private var routeShortName: String
)
