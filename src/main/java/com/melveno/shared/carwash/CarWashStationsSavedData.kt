/*
 * Serializable list of car wash stations with a lastUpdate timestamp value.
 */
package com.melveno.shared.carwash

import java.io.Serializable
import java.util.ArrayList

data class CarWashStationsSavedData(
    var stations : ArrayList<CarWashStation>,
    val lastUpdate : Long
): Serializable
