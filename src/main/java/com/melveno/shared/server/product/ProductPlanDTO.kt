/*
 * Gson-mapped plan details: a numeric ID, a Float charge with its description text, a list of
 * feature strings, and terms and confirmation texts.
 */
package com.melveno.shared.server.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle absent keys, and features may be null rather
 * than an empty list.
 */
data class ProductPlanDTO(
    @field:SerializedName("ID")
    val id: Int?,
    @field:SerializedName("Title")
    val title: String?,
    @field:SerializedName("RatePlanCharge")
    val ratePlanCharge: Float?,
    @field:SerializedName("RatePlanChargeDesc")
    val ratePlanChargeDesc: String?,
    @field:SerializedName("Features")
    val features: List<String>?,
    @field:SerializedName("TermsText")
    val termsText: String?,
    @field:SerializedName("TermsLinkText")
    val termsLinkText: String?,
    @field:SerializedName("TermsUrl")
    val termsUrl: String?,
    @field:SerializedName("ConfirmationText")
    val confirmationText: String?
)
