/*
 * Holds one account member's phone and status as parsed from a server DTO.
 */
package com.melveno.shared.accountmembers

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.server.accountmembers.AccountMemberDTO

data class AccountMember(val phone: String, val status: AccountMemberStatus?) {

    companion object {

        const val TAG = "AccountMember"

        /**
         * Returns null and logs if the phone or the status code is absent. A missing description
         * does not reject the member. An unrecognised status code still yields a member, but with
         * a null status, because fromRawValues returns null for it.
         */
        fun fromDTO(dto: AccountMemberDTO): AccountMember? {
            val phone = dto.phone
            if (phone == null) {
                CLog.i(TAG, "fromDTO", "Cannot parse phone")
                return null
            }

            val status = dto.status
            if (status == null) {
                CLog.i(TAG, "fromDTO", "Cannot parse status")
                return null
            }

            val statusDescription = dto.statusDescription ?: ""

            return AccountMember(
                    phone,
                    AccountMemberStatus.Companion.fromRawValues(status, statusDescription)
            )
        }
    }

}
