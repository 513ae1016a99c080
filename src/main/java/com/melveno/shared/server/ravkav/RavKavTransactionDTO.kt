/*
 * Holds one transaction record parsed by Gson, with each JSON key mapped to a property through
 * @SerializedName. Every property is nullable, so a key missing from the payload leaves null.
 */
package com.melveno.shared.server.ravkav

import com.google.gson.annotations.SerializedName

data class RavKavTransactionDTO(
    @SerializedName("ID")
    val id: String?,
    @SerializedName("CardNumber")
    val cardNumber: String?,
    @SerializedName("ProductDescription")
    val productDescription: String?,
    @SerializedName("Amount")
    val amount: Float?,
    @SerializedName("Date")
    val date: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("PdfUrl")
    val pdfUrl: String?,
    @SerializedName("InvoiceUrl")
    val invoiceUrl: String?
)
