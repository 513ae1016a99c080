/*
 * Zone record that Gson fills by reflection. The private setters stop other Kotlin code from
 * changing these fields, and title reads the Name key.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class ZoneDTO {
  @SerializedName("Code")
  var code: String? = null
    private set
  @SerializedName("GeoLocation")
  var geoLocation: String? = null
    private set

  @SerializedName("ID")
  var id: Long? = null
    private set
  @SerializedName("Name")
  var title: String? = null
    private set
}
