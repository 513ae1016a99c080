/*
 * Serializable notification text paired with the epoch-millisecond time at which its presentation
 * ends.
 */
package com.melveno.shared.carfinder

import java.io.Serializable
import java.util.Date

data class CarFinderAutoNotification(
    val message: String,
    val presentationEndTime : Long
): Serializable {
    override fun toString(): String {
        return "$message - ${Date(presentationEndTime)}"
    }
}
