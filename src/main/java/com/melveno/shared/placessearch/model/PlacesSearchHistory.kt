/*
 * Gson-mapped list of PlaceResult entries stored under the "places" key.
 */
package com.melveno.shared.placessearch.model

import com.google.gson.annotations.SerializedName

data class PlacesSearchHistory (
    @SerializedName("places")
    val places: List<PlaceResult>
)
