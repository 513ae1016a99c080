package air.com.cellogroup.common.data.entity

import com.google.gson.annotations.SerializedName

/**
 * What a private user registers with; the car is optional.
 */
data class RegistrationDetails(
    @SerializedName("CountryCode") val countryCode: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("FirstName") val fullname: String,
    @SerializedName("LastName") val lastname: String,
    @SerializedName("Email") val email: String,
    @SerializedName("LicensePlate") val licensePlate: String?
)
