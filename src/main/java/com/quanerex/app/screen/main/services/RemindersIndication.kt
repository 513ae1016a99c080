/*
 * Wraps a two-state reminders service indication.
 */
package com.quanerex.app.screen.main.services

data class RemindersIndication(
    val indication: Indication
) {
    enum class Indication {
        SERVICE_ENABLED, SERVICE_DISABLED
    }
}
