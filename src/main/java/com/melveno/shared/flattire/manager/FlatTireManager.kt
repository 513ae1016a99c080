/*
 * Declares the flat-tire service contract: checking availability, loading stations, and joining,
 * leaving or listing cars along with their texts. Longer operations report results through an
 * AsyncOperationListener, while station and car-status lookups return directly and may return
 * null.
 */
package com.melveno.shared.flattire.manager

import air.com.cellogroup.common.AsyncOperationListener

import com.melveno.shared.flattire.AddFlatTireCarResult
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.FlatTireCarStatus
import com.melveno.shared.flattire.FlatTireJoinTexts
import com.melveno.shared.flattire.FlatTireStation

interface FlatTireManager {
    fun hasFlatTireService() : Boolean
    fun hasFlatTireServiceWithoutCarManagement() : Boolean
    fun getStations(listener: AsyncOperationListener<List<FlatTireStation>>);
    /**
     * A null result means no matching station is available.
     */
    fun getStationById(id: Long) : FlatTireStation?
    fun clearStations();
    fun getFlatTireCarStatus(carNumber: String) : FlatTireCarStatus?
    fun joinFlatTireService(carNumber: String, listener: AsyncOperationListener<AddFlatTireCarResult>)
    fun disconnectFromFlatTireService(carNumber: String, listener: AsyncOperationListener<String>)
    /**
     * forceRefresh asks the implementation to reload the cars instead of reusing earlier results.
     */
    fun getCars(forceRefresh: Boolean, listener: AsyncOperationListener<List<FlatTireCar>>)
    fun getRemoveText(car: FlatTireCar, listener: AsyncOperationListener<String>)
    fun getJoinTexts(car: FlatTireCar, listener: AsyncOperationListener<FlatTireJoinTexts>)
}
