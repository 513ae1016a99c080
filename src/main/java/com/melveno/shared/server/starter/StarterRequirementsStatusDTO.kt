/*
 * Holds current and optimal requirement counts, which Gson maps to the server's capitalised JSON
 * keys.
 */
package com.melveno.shared.server.starter

import com.google.gson.annotations.SerializedName

data class StarterRequirementsStatusDTO(
        @SerializedName("CurrentRequirements")
        val current: Int,
        @SerializedName("OptimalRequirements")
        val optimal: Int
)
