/*
 * Defines how a parking session may be extended, decoded from an integer code.
 */
package com.melveno.shared.onstreet

enum class ExtendParkingSessionType {

    ExtensionNotAllowed,

    NoExtension,

    SingleExtension,

    EntireTariffExtension;

    companion object {

        /**
         * Maps codes -2 to 1 onto constants; any other value, such as 2, returns null.
         */
        fun fromValue(value: Int): ExtendParkingSessionType? {

            return when (value) {
                -2 -> ExtensionNotAllowed
                -1 -> NoExtension
                0 -> SingleExtension
                1 -> EntireTariffExtension
                else -> null
            }
        }
    }
}
