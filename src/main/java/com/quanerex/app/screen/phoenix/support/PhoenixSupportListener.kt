package com.quanerex.app.screen.phoenix.support

/**
 * Implemented by the Phoenix host: every Phoenix screen offers to leave contact details instead
 * of going on.
 */
interface PhoenixSupportListener {
    fun leaveDetailsSelected()
}
