/*
 * Bundles app key, user ID and channel ID with a LastSynced string, all serialized by Gson under
 * PascalCase keys.
 */
package com.melveno.shared.server.marketingautomation

import com.google.gson.annotations.SerializedName

data class GetMarketingAutomationInAppsDTO(
    @SerializedName("AppKey")
    val appKey: String,

    @SerializedName("MobileUserID")
    val mobileUserID: String,

    @SerializedName("MobileChannelID")
    val mobileChannelID: String,

    @SerializedName("LastSynced")
    val lastSynced: String
)
