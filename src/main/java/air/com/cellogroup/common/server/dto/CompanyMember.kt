package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A member of a business account and the car numbers the member parks.
 */
data class CompanyMember(
    @SerializedName("ID") val id: Long,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("EmployeeNumber") val employeeNumber: String?,
    @SerializedName("Vehicles") val vehicles: Array<String>?
) : Serializable
