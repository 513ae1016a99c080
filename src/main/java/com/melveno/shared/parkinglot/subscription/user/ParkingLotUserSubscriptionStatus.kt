/*
 * Lists the states of a user's subscription, each tied to the integer code the server sends.
 */
package com.melveno.shared.parkinglot.subscription.user

enum class ParkingLotUserSubscriptionStatus(val value: Int) {
    PENDING_APPROVAL(0),
    APPROVED(1),
    PENDING_CANCELLATION(2);

    companion object {
        /**
         * Maps a server integer to the constant with the same value, e.g. 1 gives APPROVED; codes
         * outside 0 to 2 give null.
         */
        fun fromDto(value: Int): ParkingLotUserSubscriptionStatus? {
            return when {
                value == PENDING_APPROVAL.value -> PENDING_APPROVAL
                value == APPROVED.value -> APPROVED
                value == PENDING_CANCELLATION.value -> PENDING_CANCELLATION
                else -> null
            }
        }
    }
}
