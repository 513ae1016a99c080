/*
 * Describes one failed network request and the device's state at that moment, as a
 * Gson-serializable record whose JSON keys come from the SerializedName annotations rather than
 * the Kotlin property names.
 */
package com.melveno.shared.networkerrorhandler

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * errorMessage, statusCode and reqBody are nullable, and recoverySucceeded defaults to null unless
 * the caller supplies it.
 */
data class NetworkErrorReport(

        @SerializedName("ErrorType")
        val errorType: Int,

        @SerializedName("ErrorText")
        val errorMessage: String?,

        @SerializedName("NetworkType")
        val networkType: Int,

        @SerializedName("NetworkName")
        val mobileService: String,

        @SerializedName("HttpCode")
        val statusCode: Int?,

        @SerializedName("BatteryLevel")
        val batteryLevel: Int,

        @SerializedName("InternetAvailable")
        val isDeviceConnectedToInternet: Boolean,

        @SerializedName("DomainName")
        val domainName: String,

        @SerializedName("RequestBody")
        val reqBody: String?,

        @SerializedName("EndpointURL")
        val reqUrl: String,

        @SerializedName("FallbackSucceeded")
        val recoverySucceeded: Boolean? = null

) : Serializable
