/*
 * Carries the two text blocks, restrictions and description, that the service sends about joining.
 */
package com.melveno.shared.server.flattire

import com.google.gson.annotations.SerializedName

data class FlatTireJoinTextsDTO(
    @SerializedName("Restrictions")
    val restrictions: String?,
    @SerializedName("Description")
    val description: String?,
)
