/*
 * Decodes raw customer type codes 1, 3 and 4; code 2 and every other value yield null.
 */
package com.melveno.shared.account

enum class CustomerType {
    VISITOR, STUDENT, STAFF;

    companion object {
        fun fromRawType(type: Int): CustomerType? =
            when (type) {
                1 -> VISITOR
                3 -> STUDENT
                4 -> STAFF
                else -> null
            }
    }
}
