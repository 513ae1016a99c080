/*
 * Maps a save-data ID, a zone and an optional confirmation code to JSON keys through Gson;
 * confirmationCode defaults to null, so callers may leave it out.
 */
package com.melveno.shared.server.starter

import com.google.gson.annotations.SerializedName

data class StarterStartParkingDetailsDTO(
        @SerializedName("SaveDataID")
        val saveDataId: String,
        @SerializedName("ZoneId")
        val zoneId: Long,
        @SerializedName("ConfirmCode")
        val confirmationCode: String? = null
)
