/*
 * Gson-mapped sign-in payload of referral data, phone number, country code and password, each a
 * non-null string under a capitalised JSON key.
 */
package com.melveno.shared.server.accountmembers

import com.google.gson.annotations.SerializedName

data class ReferralLoginDTO(
    @SerializedName("ReferralData")
    val referralData: String,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("CountryCode")
    val countryCode: String,
    @SerializedName("Password")
    val password: String
)
