package co.evmetec

import co.evmetec.ipsdk.IsraPassSdk

/**
 * The SDK's session with the server: refresh loads the settings again in the background.
 */
object SdkSession {
    fun refresh() {
        IsraPassSdk.getInstance().dataRepository.getSettings()
    }
}
