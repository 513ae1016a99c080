/*
 * Declares the starter operations for parking messages, starting parking, location checks and zone
 * lists. None of them return a value; results come back through the listener passed in.
 */
package com.quanerex.app.bl.starter.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.userlocation.GeoLocation

import com.quanerex.app.bl.starter.model.StarterMessageModel
import com.quanerex.app.bl.starter.model.StarterStartParkingAnswer
import com.quanerex.app.bl.starter.model.StarterStartParkingDetails

interface StarterManager {
    fun getMessage(transactionId: String, listener: AsyncOperationListener<StarterMessageModel>)

    fun startParking(details: StarterStartParkingDetails, listener: AsyncOperationListener<StarterStartParkingAnswer>)

    /**
     * The EmptyOperation listener only reports completion, so the caller gets no value from this
     * check.
     */
    fun checkLocation(location: GeoLocation, carNumber: String, listener: EmptyOperation)

    fun handleBluetoothDeviceDisconnected(bluetoothAddress: String)

    /**
     * The whitelist and blacklist calls both take a transaction id, as getMessage does.
     */
    fun addZoneToWhitelist(transactionId: String, listener: EmptyOperation)

    fun addZoneToBlacklist(transactionId: String, listener: EmptyOperation)
}
