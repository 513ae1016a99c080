/*
 * Labels a car by its formatted id, adding the nickname in parentheses unless it is blank.
 */
package com.quanerex.app.extension

import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber

fun Car.getDisplayText(): String {
    val carNumber = id.asCarNumber()
    val carNickName = nickName
    return if(carNickName.isNullOrBlank()) {
        carNumber
    } else {
        "$carNumber ($carNickName)"
    }
}
