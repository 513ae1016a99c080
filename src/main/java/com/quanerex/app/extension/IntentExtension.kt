/*
 * Puts a Car into an Intent under the same "EXTRA_CAR" key the Bundle helpers use and reads it
 * back, yielding null when it is absent or not a Car.
 */
package com.quanerex.app.extension

import android.content.Intent
import android.os.Build
import com.melveno.shared.car.Car
import java.io.Serializable

fun Intent.putCar(car: Car) {
    putExtra("EXTRA_CAR", car)
}

fun Intent.getCar(): Car? {
    val car : Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra("EXTRA_CAR", Car::class.java)
    } else {
        getSerializableExtra("EXTRA_CAR") as? Car
    }
    if(car is Car) {
        return car
    }
    return null
}
