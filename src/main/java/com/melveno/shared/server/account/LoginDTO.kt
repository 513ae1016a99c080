package com.melveno.shared.server.account

import com.google.gson.annotations.SerializedName

/**
 * password is the code the server sent by SMS to the phone.
 */
data class LoginDTO(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("CountryCode")
    val countryCode: String,
    @SerializedName("Password")
    val password: String
)
