/*
 * Maps a numeric toll-road status code and its description to a typed status value.
 */
package com.melveno.shared.tollroads

import java.io.Serializable

data class TollRoadsCarStatus(
        val value: Value,
        val description: String
) : Serializable {

    enum class Value {
        NOT_ALLOWED,
        NOT_REGISTERED,
        PENDING_APPROVAL,
        REGISTERED,
        SERVICE_EXISTS_INDEPENDENTLY,
        ANOTHER_OWNER,
        ERROR,
    }

    companion object {
        /**
         * Codes -3 to 2 and 9 map to values, so -1 gives PENDING_APPROVAL; any other code, such as
         * 3, returns null and the description is dropped.
         */
        fun fromRawValues(value: Int, description: String): TollRoadsCarStatus? {
            val statusValue = when (value) {
                -3 -> Value.NOT_ALLOWED
                -2 -> Value.NOT_REGISTERED
                -1 -> Value.PENDING_APPROVAL
                0 -> Value.REGISTERED
                1 -> Value.SERVICE_EXISTS_INDEPENDENTLY
                2 -> Value.ANOTHER_OWNER
                9 -> Value.ERROR
                else -> null
            }
            return if (statusValue == null) null else TollRoadsCarStatus(statusValue, description)
        }
    }
}
