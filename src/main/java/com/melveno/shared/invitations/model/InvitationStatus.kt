/*
 * Maps the server status codes 10, 11 and 12 to invitation states.
 */
package com.melveno.shared.invitations.model

enum class InvitationStatus(val value: Int){

    PENDING(10),
    ACCEPTED(11),
    INVALID(12);

    companion object {
        /**
         * Any other code returns null, which Invitation.fromDTO treats as a rejection.
         */
        fun fromRawValue(value: Int): InvitationStatus? {
            return when (value) {
                ACCEPTED.value -> ACCEPTED
                PENDING.value -> PENDING
                INVALID.value -> INVALID
                else -> null
            }
        }
    }
}
