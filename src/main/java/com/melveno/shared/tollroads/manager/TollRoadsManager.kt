/*
 * Declares the toll-road car operations: listing cars, optionally from a cache, joining a car to
 * the service and disconnecting it, each reporting through a callback.
 */
package com.melveno.shared.tollroads.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import com.melveno.shared.tollroads.TollRoadsCar

interface TollRoadsManager {

    fun getCars(forceRefresh: Boolean, listener: AsyncOperationListener<List<TollRoadsCar>>)

    fun joinTollRoadsService(carNumber: String, listener: AsyncOperationListener<TollRoadsCar>)

    fun disconnectFromTollRoadsService(carNumber: String, listener: EmptyOperation)
}
