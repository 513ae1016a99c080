/*
 * Two genders, each with an integer code: MALE is 1 and FEMALE is 2.
 */
package com.melveno.shared.phoenix

enum class PhoenixGender(val value: Int) {
    MALE(1),
    FEMALE(2)
}
