package air.com.cellogroup.common.data.entity

import com.google.gson.annotations.SerializedName

/**
 * What a small business registers with.
 */
data class CompanyRegistrationDetails(
    @SerializedName("CountryCode") val countryCode: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("BusinessName") val businessName: String,
    @SerializedName("BusinessNumber") val businessNumber: String,
    @SerializedName("Email") val email: String,
    @SerializedName("AdditionalEmail") val additionalEmail: String?
)
