/*
 * Converts a server transaction DTO into an app-level RavKav transaction and rejects incomplete
 * records. fromDTO checks id, card number, product description, amount and date in that order. At
 * the first null it logs that field's name and returns null. Status and both URLs pass through
 * unchecked and may stay null.
 */
package com.quanerex.app.bl.transportation

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.ravkav.RavKavTransactionDTO

data class RavKavTransaction(
    val id: String,
    val cardNumber: String,
    val productDescription: String,
    val amount: Float,
    val date: String,
    val status: Int? = null,
    val pdfUrl: String? = null,
    val invoiceUrl: String? = null,
) {
    companion object {
        private const val TAG = "RavKavTransaction"
        /**
         * Callers must handle a null result. When several fields are missing, only the first one
         * in check order is logged.
         */
        fun fromDTO(dto: RavKavTransactionDTO): RavKavTransaction? {
            // Copying each DTO property into a local val lets Kotlin smart-cast it to non-null
            // after the check, so it can fill the non-null constructor parameters below.
            val id = dto.id
            if (id == null) {
                CLog.i(TAG, "fromDTO", "could not parse id")
                return null
            }

            val cardNumber = dto.cardNumber
            if (cardNumber == null) {
                CLog.i(TAG, "fromDTO", "could not parse cardNumber")
                return null
            }

            val productDescription = dto.productDescription
            if (productDescription == null) {
                CLog.i(TAG, "fromDTO", "could not parse productDescription")
                return null
            }

            val amount = dto.amount
            if (amount == null) {
                CLog.i(TAG, "fromDTO", "could not parse amount")
                return null
            }

            val date = dto.date
            if (date == null) {
                CLog.i(TAG, "fromDTO", "could not parse date")
                return null
            }

            // The status stays the raw nullable Int; RavKavTransactionStatus.fromRawValue turns it
            // into an enum value.
            return RavKavTransaction(
                id = id,
                cardNumber = cardNumber,
                productDescription = productDescription,
                amount = amount,
                date = date,
                status = dto.status,
                pdfUrl = dto.pdfUrl,
                invoiceUrl = dto.invoiceUrl
            )
        }
    }
}
