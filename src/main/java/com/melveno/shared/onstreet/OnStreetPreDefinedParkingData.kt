package com.melveno.shared.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import com.melveno.shared.car.Car
import java.io.Serializable

/**
 *  Holds the data needed for triggering Pre-Defined Street Parking.
 */
data class OnStreetPreDefinedParkingData(val car: Car, val city: City, val zone: Zone) : Serializable
