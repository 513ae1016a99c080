/*
 * Declares a contract for fetching parking lots and handing them to a listener, possibly ordered
 * by distance from a location.
 */
package com.melveno.shared.parkinglot.sorter

import air.com.cellogroup.common.userlocation.GeoLocation

import com.melveno.shared.parkinglot.model.ParkingLot

interface ParkingLotsLocationSorter {
    fun setListener(listener: Listener?)
    fun isSortingPossible(): Boolean
    fun getParkingLots()

    interface Listener {
        fun onParkingLotsReceived(parkingLots: List<ParkingLot>, location: GeoLocation?)
    }
}
