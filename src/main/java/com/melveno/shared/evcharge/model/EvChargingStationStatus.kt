/*
 * Maps station status codes 0 to 3 to enum entries, and fromRawValue returns null for any other
 * code.
 */
package com.melveno.shared.evcharge.model

enum class EvChargingStationStatus(val value: Int) {
    UNKNOWN(0),
    AVAILABLE(1),
    OCCUPIED(2),
    FAULT(3);

    companion object {

        fun fromRawValue(value: Int) : EvChargingStationStatus? {
            return values().firstOrNull {
                it.value == value
            }
        }
    }

}
