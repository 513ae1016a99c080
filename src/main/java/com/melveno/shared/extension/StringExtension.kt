/*
 * Formats digit strings for display by stripping dashes and reinserting them at fixed positions
 * chosen by the cleaned length. Lengths outside the handled ranges return the original input
 * unchanged, dashes included.
 */
package com.melveno.shared.extension

fun String.asPhoneNumber(): String {
    val text = this.noDashes()
    // For example, "0501234567" has 10 characters and becomes "050-123-4567".
    return when (text.count()) {
        in 4..6 -> "${text.substring(0, 3)}-${text.substring(3)}"
        in 7..20 -> "${text.substring(0, 3)}-${text.substring(3, 6)}-${text.substring(6)}"
        else -> this
    }
}

fun String.asCarNumber(): String {
    val text = this.noDashes()
    // Car numbers are regrouped only when the dash-free text parses as a Long.
    return if (text.toLongOrNull() == null) {
        this
    } else {
        when (text.count()) {
            3,4 -> "${text.substring(0, 2)}-${text.substring(2)}"
            5,6 -> "${text.substring(0, 3)}-${text.substring(3)}"
            // For example, "1234567" becomes "12-345-67".
            7 -> "${text.substring(0, 2)}-${text.subSequence(2, 5)}-${text.substring(5)}"
            8 -> "${text.substring(0, 3)}-${text.substring(3, 5)}-${text.substring(5)}"
            else -> this
        }
    }
}

fun String.noDashes(): String = this.replace("-", "")
