/*
 * Holds the three registration identifiers. Being a data class, two instances are equal only when
 * all three fields match.
 */
package com.melveno.shared.marketing.model

data class AcousticUserRegistrationData(
    val userID: String,
    val appKey: String,
    val channelID: String
)
