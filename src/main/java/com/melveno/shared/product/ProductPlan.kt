/*
 * Checks a ProductPlanDTO field by field and builds a ProductPlan only when every required value
 * is present; ProductItem.fromDTO depends on this to reject items. Each missing field is logged
 * with its own message, and the method returns null at the first failure, so later fields are not
 * checked.
 */
package com.melveno.shared.product

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.server.product.ProductPlanDTO

import java.io.Serializable

data class ProductPlan(val id: Int,
                       val title: String,
                       val price: Float,
                       val priceDesc: String,
                       val features: List<String>,
                       val termsText: String,
                       val termsLinkText: String,
                       val termsUrl: String,
                       val confirmationText: String) : Serializable {

    companion object {

        private const val TAG = "ProductPlan"

        fun fromDTO(planDTO: ProductPlanDTO): ProductPlan? {
            val planId: Int? = planDTO.id

            if (planId == null) {
                CLog.i(TAG, "fromDTO", "id is null")
                return null
            }

            // Because run is inline, the return in its block exits fromDTO itself and not just the
            // lambda; the same holds for each check below.
            val planTitle: String = planDTO.title ?: run {
                CLog.i(TAG, "fromDTO", "Title is null")
                return null
            }

            if (planDTO.ratePlanCharge == null) {
                CLog.i(TAG, "fromDTO", "Charge is null")
                return null
            }
            val planPrice = planDTO.ratePlanCharge!!

            val planDescription = planDTO.ratePlanChargeDesc ?: run {
                CLog.i(TAG, "fromDTO", "Description is null")
                return null
            }

            val planTerms: String = planDTO.termsText ?: run {
                CLog.i(TAG, "fromDTO", "Terms is null")
                return null
            }

            val planTermsLink: String = planDTO.termsLinkText ?: run {
                CLog.i(TAG, "fromDTO", "Terms link is null")
                return null
            }

            val planTermsUrl: String = planDTO.termsUrl ?: run {
                CLog.i(TAG, "fromDTO", "Terms url is null")
                return null
            }

            val planConfirmationText: String = planDTO.confirmationText ?: run {
                CLog.i(TAG, "fromDTO", "Confirmation text is null")
                return null
            }

            // Null entries inside features are kept as empty strings, so the list keeps the DTO's
            // size; for example, ["A", null] becomes ["A", ""].
            val planFeatures: MutableList<String> = ArrayList()
            planDTO.features?.let { features ->
                for (feature in features) {
                    planFeatures.add(feature ?: "")
                }
            } ?: run {
                // This branch is reached only when features is null, because let with a loop body
                // otherwise yields Unit, which is never null.
                CLog.i(TAG, "fromDTO", "Features are null")
                return null
            }

            return ProductPlan(id = planId, title = planTitle, price = planPrice, priceDesc = planDescription, features = planFeatures, termsText = planTerms, termsLinkText = planTermsLink, termsUrl = planTermsUrl, confirmationText = planConfirmationText)
        }
    }
}
