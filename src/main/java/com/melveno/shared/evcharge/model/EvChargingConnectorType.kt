/*
 * Maps connector type codes to enum entries, and fromRawValue returns the entry whose value equals
 * the code, or null.
 */
package com.melveno.shared.evcharge.model

enum class EvChargingConnectorType(val value: Int) {
    UNKNOWN(0),
    TYPE_2(1),
    COMBO(2),
    SCHUKO(3),
    PHASE(4),
    CHADEMO(5);

    companion object {

        fun fromRawValue(value: Int) : EvChargingConnectorType? {
            return values().firstOrNull {
                it.value == value
            }
        }
    }
}
