/*
 * Gathers device and request details for network error reports: connection type, carrier name,
 * battery level, and the failing call's host, body and path. The context is held weakly, so once
 * it has been collected each device query returns a placeholder instead of failing. The
 * placeholders are UNKNOWN, an empty string or -1.
 */
package com.melveno.shared.networkerrorhandler

import air.com.cellogroup.common.extension.bodyAsString
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.NetworkUtils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.telephony.TelephonyManager

import java.lang.ref.WeakReference

import retrofit2.Call

internal class NetworkErrorHandlerUtil internal constructor(context: Context) {

    private val weakContext: WeakReference<Context> = WeakReference(context)

    fun getNetworkType(): NetworkType {
        val context = weakContext.get() ?: return NetworkType.UNKNOWN
        // values may be either transport types or legacy connectivity types
        return when (NetworkUtils.getNetworkType(context)) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE_DATA
            // Each kind lists both its transport constant and its legacy type constant, and
            // anything unmatched becomes UNKNOWN.
            NetworkCapabilities.TRANSPORT_ETHERNET,
            ConnectivityManager.TYPE_ETHERNET -> NetworkType.ETHERNET
            NetworkCapabilities.TRANSPORT_BLUETOOTH,
            ConnectivityManager.TYPE_BLUETOOTH -> NetworkType.BLUETOOTH

            NetworkCapabilities.TRANSPORT_VPN,
            ConnectivityManager.TYPE_VPN -> NetworkType.VPN
            else -> NetworkType.UNKNOWN
        }
    }

    fun getNetworkOperator(): String {
        val context = weakContext.get() ?: return ""
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing or non-TelephonyManager service gives an empty operator name rather than an
        // exception.
        if (telephonyManager == null) {
            CLog.i(TAG, "getNetworkOperator", "TELEPHONY_SERVICE is NULL")
            return ""
        }
        // May also be empty when no carrier is registered.
        return telephonyManager.networkOperatorName
    }

    fun getBatteryLevel(): Int {
        val context = weakContext.get() ?: return -1

        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            ?: return -1
        // The remaining charge as a percentage, e.g. 57. Devices that don't support the property
        // return Integer.MIN_VALUE.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    fun getDomainName(call: Call<*>): String {
        // The host only, without scheme, port or path.
        return call.request().url.host
    }

    fun getBody(call: Call<*>): String {
        val request = call.request()
        return request.bodyAsString()
    }

    fun getUrl(call: Call<*>): String {
        // encodedPath keeps percent-encoding and drops the host and query, so a request to
        // /user/a%20b?id=1 reports /user/a%20b.
        return call.request().url.encodedPath
    }

    companion object {
        private const val TAG = "NetworkErrorHandlerUtil"
    }
}
