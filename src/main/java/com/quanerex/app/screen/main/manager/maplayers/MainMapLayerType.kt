/*
 * Lists map layer kinds, each with a distinct power-of-two id.
 */
package com.quanerex.app.screen.main.manager.maplayers

enum class MainMapLayerType(val ordinalId: Int) {
    AVAILABLE_PARKING(1),
    PARKING_LOTS(2),

    SCOOTERS(4),
    CAR_WASH(8),
    FLAT_TIRE(16),
    EV_CHARGE(32)
}
