package com.melveno.shared.carwash

/**
 * Raw status values are read from the backend data.
 * @see com.melveno.shared.server.carwash.CarWashVehicleDTO
 */
enum class CarWashVehicleStatus {
    ERROR,
    NOT_REGISTERED,
    REGISTERED,
    PENDING_REGISTRATION,
    PENDING_DELETION;

    companion object {
        /**
         * Raw order differs from declaration order (1 is PENDING_REGISTRATION, 2 is REGISTERED),
         * so ordinal is not the raw value. Unknown values give null.
         */
        fun fromRawValue(value: Int): CarWashVehicleStatus? = when (value) {
            -1 -> ERROR
            0 -> NOT_REGISTERED
            1 -> PENDING_REGISTRATION
            2 -> REGISTERED
            3 -> PENDING_DELETION
            else -> null
        }
    }
}
