/*
 * Pairs a title with one nested plan, which Gson fills from the Title and Plan keys.
 */
package com.melveno.shared.server.product

import com.google.gson.annotations.SerializedName

data class ProductItemDTO(
    @field:SerializedName("Title")
    val title: String?,
    @field:SerializedName("Plan")
    val plan: ProductPlanDTO?
)
