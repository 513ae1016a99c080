/*
 * Gson fills the title, message and button text from capitalized keys; missing keys stay null.
 */
package com.melveno.shared.server.invitations

import com.google.gson.annotations.SerializedName

data class InvitationPromotionDTO(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Button") val button: String? = null
)
