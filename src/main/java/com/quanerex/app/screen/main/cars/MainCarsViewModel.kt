/*
 * Immutable row data: a car with its parking, selection and temporary flags.
 */
package com.quanerex.app.screen.main.cars

import com.melveno.shared.car.Car

data class MainCarsViewModel(
    val car: Car,
    val isParking: Boolean,
    val isSelected: Boolean,
    val isTemp: Boolean
)
