/*
 * Fetches EV charging stations with the current account's token and keeps the last successful list
 * in memory. When the caller prefers cache and a list exists, that list is returned without a
 * server call. Whether the feature is on comes straight from the app manager.
 */
package com.melveno.shared.evcharge

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.evcharge.model.EvChargingStation
import com.melveno.shared.server.evcharge.GetEVChargeStationsResponse
import com.melveno.shared.server.getEVChargeStations
import com.melveno.shared.status.manager.AppManager

class EvChargeManagerImpl(
    private val api: QuanerexApi,
    private val accountProvider: AccountProvider,
    private val appManager: AppManager
) : EvChargeManager {

    companion object {
        private const val TAG = "EvChargeManagerImpl"
    }

    /**
     * Set only after a 200 response, so a failed call keeps the earlier list. An empty list still
     * counts as cached.
     */
    private var stations: List<EvChargingStation>? = null

    override fun isEvChargeEnabled(): Boolean = appManager.isEvChargeEnabled()

    override fun getChargingStations(preferCache: Boolean, listener: AsyncOperationListener<List<EvChargingStation>>) {
        CLog.i(TAG, "getChargingStations", "preferCache - $preferCache")
        val cached = stations
        if (preferCache && cached != null) {
            listener.onSuccess(cached)
            return
        }
        api.getEVChargeStations(accountProvider.account.token, object : ApiCallbackAdapter<GetEVChargeStationsResponse>(listener) {
            override fun onSuccess(response: GetEVChargeStationsResponse) {
                CLog.i(TAG, "getChargingStations::onSuccess", "Status = ${response.status}")
                // A non-200 status reaches the listener as an error and leaves the cache
                // untouched.
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                // Stations that fail to parse are left out.
                val result = response.stations?.mapNotNull { EvChargingStation.fromDTO(it) } ?: listOf()
                // A response without stations caches an empty list, so later preferCache calls
                // return it without fetching again.
                stations = result
                listener.onSuccess(result)
            }
        })
    }
}
