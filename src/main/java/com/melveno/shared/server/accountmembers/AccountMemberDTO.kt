/*
 * Gson maps the JSON keys Phone, Status and StatusDesc onto one account member, and any missing
 * key leaves its field null.
 */
package com.melveno.shared.server.accountmembers

import com.google.gson.annotations.SerializedName

data class AccountMemberDTO(

    @SerializedName("Phone")
    val phone: String?,

    @SerializedName("Status")
    val status: Int?,

    @SerializedName("StatusDesc")
    val statusDescription: String?
) {
    /**
     * Names the two member status codes, pending approval and active.
     */
    object Status {
        const val PENDING_APPROVAL = 1
        const val ACTIVE = 2
    }
}
