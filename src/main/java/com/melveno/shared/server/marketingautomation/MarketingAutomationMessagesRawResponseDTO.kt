/*
 * Gson-mapped response pairing a lastSynced string with in-app messages; either may be null.
 */
package com.melveno.shared.server.marketingautomation

import com.google.gson.annotations.SerializedName

data class MarketingAutomationMessagesRawResponseDTO(
    @SerializedName("lastSynced")
    val lastSynced: String?,
    @SerializedName("inAppMessages")
    val inAppMessages: List<InAppMessageDTO>?,
)
