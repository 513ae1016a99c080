/*
 * Declares the road services operations: account-level checks of whether and which service
 * applies, and a per-car type lookup. It also declares listing, joining and leaving cars and
 * fetching join messages, all of which report through an AsyncOperationListener rather than
 * returning values.
 */
package com.melveno.shared.roadservices.manager

import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.roadservices.AddRoadServicesCarResult
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType

interface RoadServicesManager {

    fun hasRoadServices(): Boolean

    fun hasRoadServicesWithoutCarManagement(): Boolean

    fun getRoadServiceTypeForCurrentAccount() : RoadServicesType


    fun getServiceTypeForCar(carId: String): RoadServicesType?

    fun getCars(forceRefresh: Boolean, listener: AsyncOperationListener<List<RoadServicesCar>>)

    fun joinRoadServices(carNumber: String, listener: AsyncOperationListener<AddRoadServicesCarResult>)

    fun disconnectFromRoadServices(carNumber: String, listener: AsyncOperationListener<String>)

    fun getJoinSpecialMessage(listener: AsyncOperationListener<String>)
    fun getJoinedSpecialMessage(listener: AsyncOperationListener<String>)
}
