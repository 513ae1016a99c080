/*
 * Numbers the three wash types: exterior with interior, exterior only, and interior only.
 */
package com.melveno.shared.server.carwash

object CarWashTypeDTO {
    const val EXTERNAL_INTERNAL = 0
    const val EXTERNAL = 1
    const val INTERNAL = 2
}
