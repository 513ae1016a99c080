/*
 * Lists road service kinds by integer code, with checks for whether any service is enabled and for
 * the two SOS kinds.
 */
package com.melveno.shared.roadservices

enum class RoadServicesType(val value: Int) {
    NONE(0),
    FLAT_TIRE(1),
    TAXI(2),
    SOS_FLAT_TIRE(4),
    SOS_TAXI(5);

    fun isServiceEnabled():Boolean{
        return this != NONE
    }

    fun isSosService(): Boolean {
        return this == SOS_FLAT_TIRE || this == SOS_TAXI
    }

    companion object {
        fun fromRawValue(value: Int): RoadServicesType {
            // Any code with no entry, such as 3, falls back to NONE instead of failing.
            return values().find { it.value == value } ?: NONE
        }
    }

}
