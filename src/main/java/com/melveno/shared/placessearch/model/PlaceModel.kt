/*
 * Holds one place search result as three non-null strings, with Gson JSON keys and Java
 * serialization.
 */
package com.melveno.shared.placessearch.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data-class equality compares all three strings, not only placeId.
 */
data class PlaceModel (
    @SerializedName("primaryText")
    val primaryText: String,
    @SerializedName("secondaryText")
    val secondaryText: String,
    @SerializedName("placeId")
    val placeId: String
) : Serializable
