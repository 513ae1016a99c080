/*
 * Holds one Rav Kav payment as a Gson-mapped record, each property bound by SerializedName to a
 * capitalized JSON key.
 */
package com.melveno.shared.transportation

import com.google.gson.annotations.SerializedName

/**
 * The amount is a Float, so fractional sums carry binary floating-point rounding.
 */
data class RavKavPayment(@SerializedName("ReferenceNumber")
                         val referenceNumber: String,
                         @SerializedName("CardNumber")
                         val cardNumber: String,
                         @SerializedName("ProductDescription")
                         val productDescription: String,
                         @SerializedName("Amount")
                         val amount: Float,
                         @SerializedName("CreditCardData")
                         val creditCardData: String)
