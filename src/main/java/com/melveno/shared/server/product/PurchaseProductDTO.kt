/*
 * Holds a single product ID as a non-nullable Int, mapped to the ID key.
 */
package com.melveno.shared.server.product

import com.google.gson.annotations.SerializedName

data class PurchaseProductDTO(
    @field:SerializedName("ID")
    val id: Int
)
