/*
 * Holds per-platform rental link strings nested under the scooter record's rental_uris key.
 */
package com.melveno.shared.server.lime

import com.google.gson.annotations.SerializedName

data class LimeScooterRentalUrls(

	@SerializedName("android")
	val android: String?,

	@SerializedName("ios")
	val ios: String?
)
