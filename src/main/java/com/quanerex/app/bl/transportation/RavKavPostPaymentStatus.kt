/*
 * Server result of a posted Rav-Kav payment.
 */
package com.quanerex.app.bl.transportation

enum class RavKavPostPaymentStatus {
    PAYMENT_SUCCEEDED,
    INVALID_PAYMENT_TYPE
}
