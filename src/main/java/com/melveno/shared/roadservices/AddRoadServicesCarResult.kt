/*
 * Pairs a road services car with the message the server returned for it.
 */
package com.melveno.shared.roadservices

data class AddRoadServicesCarResult(val car: RoadServicesCar, val resultMessage: String)
