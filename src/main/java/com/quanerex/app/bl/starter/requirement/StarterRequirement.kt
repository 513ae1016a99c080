/*
 * Gives each starter requirement its own bit, so any set of satisfied requirements fits in one Int
 * mask.
 */
package com.quanerex.app.bl.starter.requirement

enum class StarterRequirement(val value: Int) {
    BT_DEVICE_DEFINED_FOR_CAR(0x01),
    BT_AVAILABLE(0x02),
    LOCATION_PERMISSION_GRANTED(0x04),
    BACKGROUND_LOCATION_PERMISSION_GRANTED(0x08),
    PRECISE_LOCATION_PERMISSION_GRANTED(0x10),
    LOCATION_SERVICES_AVAILABLE(0x20),
    BATTERY_OPTIMISATION_DISABLED(0x40);

    companion object {
        /**
         * ORs every entry's bit together; the seven flags 0x01 through 0x40 give 0x7F, or 127, the
         * mask meaning every requirement is met.
         */
        fun optimizeValue(): Int {
            var value = 0
            values().forEach {
                value = value or it.value
            }
            return value
        }
    }
}
