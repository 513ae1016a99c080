/*
 * Builds a ProductOffer from a ProductOfferDTO, converting each item through ProductItem.fromDTO,
 * which in turn uses ProductPlan.fromDTO. Missing text fields become empty strings, and the offer
 * is kept only if at least one item converts.
 */
package com.melveno.shared.product

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.server.product.ProductOfferDTO

import java.io.Serializable

data class ProductOffer(
    val title: String,
    val logoUrl: String,
    val description: String,
    val items: List<ProductItem>) : Serializable {

    companion object {

        private const val TAG = "ProductOffer"

        fun fromDTO(productOfferDTO: ProductOfferDTO): ProductOffer? {
            val offerTitle = productOfferDTO.title ?: ""
            val offerDescription = productOfferDTO.description ?: ""
            val offerLogoUrl = productOfferDTO.logoUrl ?: ""
            val offerItems: MutableList<ProductItem> = ArrayList()
            if (productOfferDTO.productItems != null) {
                for (productItemDTO in productOfferDTO.productItems!!) {
                    // Null entries and items whose conversion returns null are skipped, so one bad
                    // item does not reject the offer.
                    if (productItemDTO == null) {
                        continue
                    }
                    val productItem = ProductItem.fromDTO(productItemDTO)
                    if (productItem != null) {
                        offerItems.add(productItem)
                    }
                }
            }
            // A null list, an empty list or a list where every entry was dropped all produce null
            // here.
            if (offerItems.isEmpty()) {
                CLog.i(TAG, "fromDTO", "items are empty")
                return null
            }
            return ProductOffer(offerTitle, offerLogoUrl, offerDescription, offerItems)
        }
    }
}
