/*
 * Holds a save-data id, a zone id and an optional confirmation code for starting parking.
 */
package com.quanerex.app.bl.starter.model

data class StarterStartParkingDetails(
    val saveDataId: String,
    val zoneId: Long,
    val confirmationCode: String? = null
)
