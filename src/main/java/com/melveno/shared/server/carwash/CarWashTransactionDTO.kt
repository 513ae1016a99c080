/*
 * Holds one car wash transaction from JSON. The car number, wash time and address come as plain
 * strings, the amount as a nullable Float, and the invoice and PDF links as strings.
 */
package com.melveno.shared.server.carwash

import com.google.gson.annotations.SerializedName

data class CarWashTransactionDTO(

    @SerializedName("CarNumber")
    val carNumber: String?,

    @SerializedName("WashedDate")
    val washTime: String?,

    @SerializedName("Amount")
    val price: Float?,

    @SerializedName("Address")
    val address: String?,

    @SerializedName("StationName")
    val stationName: String?,

    @SerializedName("Status")
    val status: Int?,

    @SerializedName("InvoiceUrl")
    val invoiceUrl: String?,

    @SerializedName("PdfUrl")
    val pdfUrl: String?
) {
    /**
     * Names a single status code, approved, and defines no others.
     */
    object TransactionStatus {
        const val APPROVED = 1
    }
}
