/*
 * Holds a required session id plus an optional close method and location for stopping a session;
 * the nested enum maps close methods to integer codes and back.
 */
package com.melveno.shared.onstreet

import air.com.cellogroup.common.userlocation.GeoLocation

/**
 * A holder class for the details required in stopping a parking session.
 */
data class StopParkingDetails(
        var sessionId: Long,
        var closeMethod: StopParkingMethod? = null,
        var geoLocation: GeoLocation? = null
) {
    enum class StopParkingMethod {
        PARKING_EXTENSION,
        MANUAL,
        BT,
        GPS;

        /**
         * The codes come from this when rather than from ordinal, so reordering the constants
         * would not change them.
         */
        fun toInt(): Int {
            return when (this) {
                PARKING_EXTENSION -> 0
                MANUAL -> 1
                BT -> 2
                GPS -> 3
            }
        }

        companion object {
            /**
             * Inverts toInt for 0 to 3; any other value, such as 7, yields MANUAL instead of
             * throwing.
             */
            fun fromInt(integer: Int): StopParkingMethod {
                return when (integer) {
                    0 -> PARKING_EXTENSION
                    1 -> MANUAL
                    2 -> BT
                    3 -> GPS
                    else -> MANUAL
                }
            }
        }

    }

    override fun toString(): String {
        return "StopParkingDetails(sessionId=$sessionId, closeMethod=$closeMethod, geoLocation=$geoLocation)"
    }

}
