package com.melveno.shared.networkerrorhandler

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NetworkErrorReport(

        @SerializedName("ErrorType")
        val errorType: Int,

        @SerializedName("ErrorText")
        val errorText: String?,

        @SerializedName("NetworkType")
        val networkType: Int,

        @SerializedName("NetworkName")
        val networkName: String,

        @SerializedName("HttpCode")
        val httpCode: Int?,

        @SerializedName("BatteryLevel")
        val batteryLevel: Int,

        @SerializedName("InternetAvailable")
        val internetAvailable: Boolean,

        @SerializedName("DomainName")
        val domainName: String,

        @SerializedName("RequestBody")
        val body: String?,

        @SerializedName("EndpointURL")
        val url: String,

        @SerializedName("FallbackSucceeded")
        val fallbackSucceeded: Boolean?

) : Serializable
