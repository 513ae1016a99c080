package com.melveno.shared.carwash

enum class CarWashVehicleType {
    PRIVATE,
    COMMERCIAL,
    SUV;

    companion object {
        /**
         * Raw values 1, 2, 4 do not follow declaration order, so ordinal cannot be used. 3 and any
         * other value give null.
         */
        fun fromRawValue(value: Int): CarWashVehicleType? = when (value) {
            1 -> PRIVATE
            2 -> SUV
            4 -> COMMERCIAL
            else -> null
        }
    }

    /**
     * Raw integer value of this vehicle type, the inverse of [fromRawValue].
     */
    fun toRawValue(): Int = when(this) {
        PRIVATE -> 1
        COMMERCIAL -> 4
        SUV -> 2
    }
}
