/*
 * Maps raw integer codes to transaction states: 1 and 2 both give PAID, and any unlisted code,
 * such as 0 or 9, gives REJECT.
 */
package com.quanerex.app.bl.transportation

enum class RavKavTransactionStatus {
    PAID,
    CANCEL,
    WAITING_FOR_APPROVAL,
    REFUND,
    REJECT;

    companion object {
        fun fromRawValue(rawValue: Int): RavKavTransactionStatus = when(rawValue) {
            1, 2 -> PAID
            3 -> CANCEL
            4 -> REFUND
            5 -> WAITING_FOR_APPROVAL
            else -> REJECT
        }

    }
}
