/*
 * Holds one car with flags that decide which edit actions and service entries its profile screen
 * may show.
 */
package com.quanerex.app.screen.mycars.carprofile

import com.melveno.shared.car.Car

data class CarProfile(
    val car: Car,
    val editNicknameAllowed: Boolean,
    val deleteCarAllowed: Boolean,
    val showServiceSection: Boolean,
    val hasAutoStopper: Boolean,
    val hasTollRoadsService: Boolean,
    val isCarWashEnabled: Boolean,
    val hasParkingLotsService: Boolean
)
