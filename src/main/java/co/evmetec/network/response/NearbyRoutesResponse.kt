/*
 * Wraps the nearby_routes list under "data". A missing key at either level gives null, not an
 * empty list.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NearbyRoutesResponse {

  @SerializedName("data")
  val data: Data? = null

  class Data {

    @SerializedName("nearby_routes")
    var nearbyRoutes: ArrayList<NearbyRoute>? = null
  }
}
