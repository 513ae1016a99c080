/*
 * Pairs a flat-tire car with an accompanying message in one immutable value.
 */
package com.melveno.shared.flattire

data class AddFlatTireCarResult(
    val car: FlatTireCar,
    val message: String
)
