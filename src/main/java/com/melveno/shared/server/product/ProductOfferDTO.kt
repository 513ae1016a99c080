/*
 * Describes an offer with a title, logo URL, description and a nullable list of ProductItemDTO,
 * each of which carries its own plan.
 */
package com.melveno.shared.server.product

import com.google.gson.annotations.SerializedName

data class ProductOfferDTO(
    @field:SerializedName("Title")
    val title: String?,
    @field:SerializedName("LogoUrl")
    val logoUrl: String?,
    @field:SerializedName("Description")
    val description: String?,
    @field:SerializedName("Items")
    val productItems: List<ProductItemDTO>?
)
