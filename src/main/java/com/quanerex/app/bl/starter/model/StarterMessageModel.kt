/*
 * Pairs a message text with a flag that enables starting parking.
 */
package com.quanerex.app.bl.starter.model

data class StarterMessageModel(val message: String, val enableStartParking: Boolean)
