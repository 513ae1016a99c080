/*
 * Maps a server integer status code to a typed registration value plus its description. Only codes
 * 0 and 1 are recognised; any other code yields null rather than an exception.
 */
package com.melveno.shared.flattire

import java.io.Serializable

data class FlatTireCarStatus(val value: Value, val description: String) : Serializable {
    enum class Value {
        NOT_REGISTERED,
        REGISTERED
    }

    companion object {

        fun fromRawValues(value: Int, description: String): FlatTireCarStatus? {
            val flatTireCarStatusValue = when (value){
                0 -> Value.NOT_REGISTERED
                1 -> Value.REGISTERED
                else -> return null
            }
            return FlatTireCarStatus(flatTireCarStatusValue, description)
        }
    }
}
