/*
 * Pairs a member status kind with its description, built from the server's numeric status code.
 */
package com.melveno.shared.accountmembers

class AccountMemberStatus(val value: AccountMemberStatus.Value, val description: String) {

    enum class Value {
        ACTIVE,
        PENDING_APPROVAL
    }

    companion object {

        /**
         * Code 1 gives PENDING_APPROVAL and 2 gives ACTIVE. Any other code gives null, so a caller
         * must handle a missing status.
         */
        fun fromRawValues(value: Int, description: String): AccountMemberStatus? = when (value) {
            1 -> AccountMemberStatus(AccountMemberStatus.Value.PENDING_APPROVAL, description)
            2 -> AccountMemberStatus(AccountMemberStatus.Value.ACTIVE, description)
            else -> null
        }

    }

}
