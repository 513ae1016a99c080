/*
 * Reply carrying one product offer under the key Offer, null when absent.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.product.ProductOfferDTO
import com.google.gson.annotations.SerializedName

data class GetProductOfferResponse(
    @SerializedName("Offer")
    val offer: ProductOfferDTO?
): BaseResponse()
