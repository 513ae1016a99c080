/*
 * Wraps a listed city, zone or favorite with its title, id and separator flag.
 */
package com.quanerex.app.screen.main.destinations

data class ParkingDestinationComponent(
    val title: String = "",
    val id: Long,
    val component: Any,
    val separator: Boolean = false
)
