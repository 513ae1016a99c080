/*
 * Maps connection kinds to integer codes, with UNKNOWN using -1.
 */
package com.melveno.shared.networkerrorhandler

enum class NetworkType(val value: Int) {
    WIFI(1),
    MOBILE_DATA(2),
    BLUETOOTH(3),
    ETHERNET(4),
    VPN(5),
    UNKNOWN(-1)
}
