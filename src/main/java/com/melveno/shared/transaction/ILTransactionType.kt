/*
 * Maps integer transaction codes to on-street, off-street or toll-road types; fromInt scans every
 * entry and returns null for unknown codes.
 */
package com.melveno.shared.transaction

enum class ILTransactionType(val value: Int) {
    ON_STREET(1),
    OFF_STREET(2),
    TOLL_ROAD(3);

    companion object {
        fun fromInt(type: Int): ILTransactionType? {
            values().forEach {
                if (it.value == type) {
                    return it
                }
            }
            return null
        }
    }
}
