/*
 * Gson-mapped pair of a phone number and its country code, read from and written to the JSON keys
 * PhoneNumber and CountryCode.
 */
package com.melveno.shared.server.account

import com.google.gson.annotations.SerializedName

data class ValidatePhoneNumberDTO(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("CountryCode")
    val countryCode: String
)
