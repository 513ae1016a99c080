package com.quanerex.app.bl.transportation

/**
 * Shared constants for the EvmeTec transit flows; holds no state.
 */
object EvmetecConsts {

    const val TERMS_URL = "https://evmetec.co.il/termsC.html"
}
