/*
 * Wraps one of four starter service states, separating enabled-and-fulfilled from
 * enabled-but-not-fulfilled.
 */
package com.quanerex.app.screen.main.services

data class StarterServiceIndication(
    val indication: Indication
) {
    enum class Indication {
        SERVICE_DISABLED,
        SERVICE_ENABLED_NOT_FULFILLED,
        SERVICE_ENABLED_AND_FULFILLED,
        SERVICE_DISABLED_LOCALLY
    }
}
