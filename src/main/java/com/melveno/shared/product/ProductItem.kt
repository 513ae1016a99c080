/*
 * Converts a ProductItemDTO into a ProductItem by handing plan parsing to ProductPlan.fromDTO,
 * returning null when the DTO has no usable plan.
 */
package com.melveno.shared.product

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.server.product.ProductItemDTO

import java.io.Serializable

data class ProductItem(
    val title: String,
    val plan: ProductPlan) : Serializable {

    companion object {

        private const val TAG = "ProductItem"

        fun fromDTO(productItemDTO: ProductItemDTO): ProductItem? {
            // A missing title becomes an empty string instead of rejecting the item, so only the
            // plan is required.
            val itemTitle = productItemDTO.title ?: ""
            val itemPlanDTO = productItemDTO.plan
            if (itemPlanDTO == null) {
                CLog.i(TAG, "fromDTO", "Plan is null")
                return null
            }
            // A plan that fails any of ProductPlan's required-field checks rejects the whole item.
            val itemPlan = ProductPlan.fromDTO(itemPlanDTO)
            if (itemPlan == null) {
                CLog.i(TAG, "fromDTO", "Failed to parse plan")
                return null
            }
            return ProductItem(itemTitle, itemPlan)
        }
    }
}
