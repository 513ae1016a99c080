package com.quanerex.app.bl.starter.requirement

import com.melveno.shared.car.Car

interface StarterRequirementsManager {

    /**
     * The result arrives asynchronously through listener; with reportIndication the status is also
     * written to history and may be uploaded.
     */
    fun checkRequirements(listener: Listener, reportIndication: Boolean = false)

    fun isBluetoothDefinedForCar(): Boolean

    fun isBluetoothEnabled(): Boolean

    fun hasBluetoothRequirements(): Boolean // bt permission + bt enabled

    fun hasLocationRequirements(): Boolean // location enabled + has permission + has always permission

    fun hasLocationPermission(): Boolean

    fun hasBackgroundLocationPermission(): Boolean

    fun hasPreciseLocation(): Boolean

    fun hasApproximateLocation():Boolean

    fun isLocationOn():Boolean

    fun hasBatteryOptimisationRequirements(): Boolean

    fun goToBatteryOptimisationSettings()

    fun isFulfilledForAllCars(): Boolean // true if at least one car has a BT device and every car has one

    fun isFulfilled(car: Car): Boolean //returns true if all requirements were true for car parameter.

    interface Listener {
        fun starterRequirementsFulfilled()
        /**
         * status holds the StarterRequirement bits that passed; any missing bit is an unmet
         * requirement.
         */
        fun starterRequirementsNotFulfilled(status: Int)
    }
}
