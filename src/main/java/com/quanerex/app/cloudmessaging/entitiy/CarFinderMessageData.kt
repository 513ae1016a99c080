package com.quanerex.app.cloudmessaging.entitiy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents the data received in an car finder push notification.
 *
 */
data class CarFinderMessageData(
    @SerializedName("MaxTime") val maxTime: Int?,
    @SerializedName("Message") val message: String?
) : Serializable
