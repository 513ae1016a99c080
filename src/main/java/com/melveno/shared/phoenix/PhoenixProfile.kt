/*
 * Profile with name, license number, age and gender, serialized by Gson; gender is a plain Int
 * rather than PhoenixGender.
 */
package com.melveno.shared.phoenix

import com.google.gson.annotations.SerializedName

data class PhoenixProfile(
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("LicenseNumber")
    val licenseNumber: String,
    @SerializedName("Age")
    val age: Int,
    @SerializedName("Gender")
    val gender: Int
)
