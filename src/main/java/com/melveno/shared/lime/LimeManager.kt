/*
 * Declares the asynchronous contract for fetching scooters near a location, with the result
 * delivered through a listener.
 */
package com.melveno.shared.lime

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.userlocation.GeoLocation

interface LimeManager {

    fun getLimeScooters(location: GeoLocation, callback: AsyncOperationListener<List<LimeScooter>>)
}
