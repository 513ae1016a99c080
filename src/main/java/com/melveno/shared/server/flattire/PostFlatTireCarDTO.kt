/*
 * Serializes one car number under the JSON key CarNumber; it is non-null.
 */
package com.melveno.shared.server.flattire

import com.google.gson.annotations.SerializedName

data class PostFlatTireCarDTO(
    @SerializedName("CarNumber")
    val carNumber: String
)
