/*
 * Reads the active network's capabilities from ConnectivityManager: one function asks whether the
 * network offers internet, the other which transport carries it. Both query afresh on each call
 * and share no state.
 */
package air.com.cellogroup.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or no capabilities for it, counts as unavailable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The transport of the active network (NetworkCapabilities.TRANSPORT_*), -1 when there is none.
     */
    fun getNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return -1
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return -1
        // The first transport in this order that the network has wins; e.g. a network reporting
        // both Wi-Fi and VPN gives TRANSPORT_WIFI.
        return listOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_BLUETOOTH,
            NetworkCapabilities.TRANSPORT_VPN
        ).firstOrNull { capabilities.hasTransport(it) } ?: -1
    }
}
