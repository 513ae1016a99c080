package com.quanerex.app.screen.passiton

/**
 * A "share now" press on one of the pass-it-on pages, handed to the host activity.
 */
interface PassItOnShareNowListener {
    fun shareNow()
}
