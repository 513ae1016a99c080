package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * The business of a business account; number is its registration number.
 */
data class CompanyDetails(
    val name: String,
    val email: String,
    val number: String,
    val additionalEmail: String?
) : Serializable
