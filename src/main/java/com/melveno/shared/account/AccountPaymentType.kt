/*
 * Folds raw integer payment codes into four payment kinds, and any code not listed falls back to
 * NON_PAID, so fromRawType never returns null.
 */
package com.melveno.shared.account

enum class AccountPaymentType {
    NON_PAID,
    CREDIT_CARD,
    PREPAID,
    COMPANY_PAYMENT;

    companion object {
        fun fromRawType(raw: Int): AccountPaymentType = when (raw) {
            1 -> CREDIT_CARD
            3, 4 -> PREPAID
            2, 10, 11 -> COMPANY_PAYMENT
            else -> NON_PAID
        }
    }
}
