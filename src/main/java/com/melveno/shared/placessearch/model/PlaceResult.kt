/*
 * Pairs a PlaceModel with its GeoLocation, which Gson reads and writes under the keys "model" and
 * "location".
 */
package com.melveno.shared.placessearch.model

import air.com.cellogroup.common.userlocation.GeoLocation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlaceResult(
    @SerializedName("model")
    val placeModel: PlaceModel,
    @SerializedName("location")
    val location: GeoLocation) : Serializable
