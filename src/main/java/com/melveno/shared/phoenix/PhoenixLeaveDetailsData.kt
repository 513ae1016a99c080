/*
 * First and last name with an optional phone, which defaults to null, serialized by Gson under
 * capitalized keys.
 */
package com.melveno.shared.phoenix

import com.google.gson.annotations.SerializedName

data class PhoenixLeaveDetailsData(
    @SerializedName("FirstName")     val firstName: String,
    @SerializedName("LastName")     val lastName: String,
    @SerializedName("Phone")     val phoneNumber: String? = null
)
