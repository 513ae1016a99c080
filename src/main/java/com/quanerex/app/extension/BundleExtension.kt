/*
 * Stores a Car in a Bundle under "EXTRA_CAR" and reads it back with the getSerializable variant
 * suited to the Android version, giving null when missing or not a Car.
 */
package com.quanerex.app.extension

import android.os.Build
import android.os.Bundle
import com.melveno.shared.car.Car
import java.io.Serializable

fun Bundle.putCar(car: Car) {
    putSerializable("EXTRA_CAR", car)
}

fun Bundle.getCar(): Car? {
    val car: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable("EXTRA_CAR", Car::class.java)
    } else {
        getSerializable("EXTRA_CAR") as? Car
    }
    if (car is Car) {
        return car
    }
    return null
}
