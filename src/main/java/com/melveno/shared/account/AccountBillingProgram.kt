/*
 * Maps raw integer billing codes to named programs; fromRawValue returns null when no constant
 * carries the given code.
 */
package com.melveno.shared.account

enum class AccountBillingProgram(val value: Int) {
    NO_PROGRAM(0), BASIC(203), PRO(208), LITE(213), GOLD(214);

    companion object {
        fun fromRawValue(
            value: Int
        ): AccountBillingProgram? {
            return values().find { it.value == value }
        }
    }
}
