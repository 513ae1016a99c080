/*
 * Clears language-related data by delegating to three managers in a fixed order: locations and
 * tariffs, then parking lots, then flat-tire stations.
 */
package com.melveno.shared.cleardata.manager

import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager

class ClearDataManagerImpl(
    private val locationManager: LocationManager,
    private val flatTireManager: FlatTireManager,
    private val parkingLotsManager: ParkingLotsManager
) : ClearDataManager {

    /**
     * Nothing is caught here, so an exception from one manager skips the clears that follow it.
     */
    override fun clearLanguageRelatedData() {
        locationManager.clearLocations()
        locationManager.clearTariffsData()
        parkingLotsManager.clearParkingLotsData()
        flatTireManager.clearStations()
    }
}
