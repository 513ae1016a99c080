/*
 * Holds one scooter record that Gson maps from snake_case JSON keys; every field is nullable, so
 * Gson leaves a field null when its key is missing.
 */
package com.melveno.shared.server.lime

import com.google.gson.annotations.SerializedName

/**
 * Coordinates and battery level are kept as strings, while the reserved and disabled flags arrive
 * as integers.
 */
data class LimeScooterDTO(

	@SerializedName("bike_id")
	val id: String?,

	@SerializedName("lat")
	val lat: String?,

	@SerializedName("lon")
	val lon: String?,

	@SerializedName("current_range_meters")
	val rangeInMeters: Int?,

	@SerializedName("pricing_plan_id")
	val pricingPlanId: String?,

	@SerializedName("battery_level")
	val batteryLevel: String?,

	@SerializedName("last_seen_timestamp")
	val lastSeen: Long?,

	@SerializedName("rental_uris")
	val rentalUrls: LimeScooterRentalUrls?,

	@SerializedName("is_reserved")
	val isReserved: Int?,

	@SerializedName("is_disabled")
	val isDisabled: Int?
)
