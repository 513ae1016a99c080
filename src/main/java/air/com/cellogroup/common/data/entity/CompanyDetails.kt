package air.com.cellogroup.common.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The business of a business account; number is its registration number.
 */
data class CompanyDetails(
    @SerializedName("BusinessName") val name: String,
    @SerializedName("Email") val email: String,
    @SerializedName("BusinessNumber") val number: String,
    @SerializedName("AdditionalEmail") val additionalEmail: String?
) : Serializable
