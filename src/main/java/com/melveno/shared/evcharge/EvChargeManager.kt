package com.melveno.shared.evcharge

import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.evcharge.model.EvChargingStation

interface EvChargeManager {
    fun isEvChargeEnabled(): Boolean

    /**
     * With preferCache, the stations fetched last are given if there are any.
     */
    fun getChargingStations(preferCache: Boolean, listener: AsyncOperationListener<List<EvChargingStation>>)
}
