/*
 * Serializable record tying a session and customer to what may end it automatically: a Bluetooth
 * device, a local end time, or a marketing flag.
 */
package com.melveno.shared.parkingtermination

import air.com.cellogroup.common.bt.BTDevice
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON key marketing into marketingTrigger; all other keys match their property
 * names.
 */
data class ParkingTerminationTrigger(
        @SerializedName("sessionId")
        val sessionId: Long,
        @SerializedName("customerId")
        val customerId: Long,
        @SerializedName("sessionLocaleDateOut")
        val sessionLocaleDateOut: Long? = null,
        @SerializedName("btDevice")
        val btDevice: BTDevice? = null,
        @SerializedName("marketing")
        val marketingTrigger: Boolean? = false,
)
    : Serializable
