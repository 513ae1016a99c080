/*
 * Numeric categories sent as errorType in network error reports, with UNKNOWN as -1.
 */
package com.melveno.shared.networkerrorhandler

internal enum class ErrorType(val value: Int) {
    IO(1),
    TIMEOUT(2),
    PROTOCOL_ERROR(3),
    SERVER_ERROR(4),
    UNKNOWN(-1),
}
