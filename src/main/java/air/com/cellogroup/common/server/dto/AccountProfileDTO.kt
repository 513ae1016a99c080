/*
 * The user's profile as exchanged with the server. The cityId default applies only to Kotlin
 * callers, and fields left null are not sent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class AccountProfileDTO(
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("Address") val address: String?,
    @SerializedName("CityName") val cityName: String?,
    @SerializedName("CityID") val cityId: Long? = null,
    @SerializedName("Passport") val passport: String?
)
