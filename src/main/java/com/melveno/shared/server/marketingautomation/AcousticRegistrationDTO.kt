/*
 * Carries user ID, app key and channel ID under PascalCase JSON keys for Gson.
 */
package com.melveno.shared.server.marketingautomation

import com.google.gson.annotations.SerializedName

data class AcousticRegistrationDTO(

	@SerializedName("MobileUserID")
	val userID: String,

	@SerializedName("AppKey")
	val appKey: String,

	@SerializedName("MobileChannelID")
	val channelID: String
)
