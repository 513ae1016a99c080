package com.quanerex.app.cloudmessaging.entitiy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents the data received in an send log push notification.
 *
 */
data class SendLogMessageData(
    @SerializedName("StartDate") val startDate: String?,
    @SerializedName("EndDate") val endDate: String?,
    @SerializedName("Email") val email: String?
) : Serializable
