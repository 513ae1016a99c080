/*
 * Wraps a single referral string under the JSON key ReferralData, which stays null unless set.
 */
package com.melveno.shared.server.accountmembers

import com.google.gson.annotations.SerializedName

data class ConvertReferralDataDTO(

        @SerializedName("ReferralData")
        var data: String? = null
)
