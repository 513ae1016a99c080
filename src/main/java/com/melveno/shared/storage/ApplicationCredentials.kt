package com.melveno.shared.storage

import com.google.gson.annotations.SerializedName

/**
 * The app key kept on the device from an earlier registration of the application.
 */
data class ApplicationCredentials(
    @SerializedName("appServerKey")
    val appServerKey: String?
)
