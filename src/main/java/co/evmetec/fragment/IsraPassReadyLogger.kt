/*
 * Logs the ready event at info level under a fixed tag, then resets the internal interface of the
 * shared IsraPassSdk instance.
 */
package co.evmetec.fragment

import android.util.Log

import co.evmetec.ipsdk.IPSDKInAppMessage
import co.evmetec.ipsdk.IsraPassSdk

import kotlin.jvm.functions.Function0

object IsraPassReadyLogger: Function0<Unit> {
    override operator fun invoke() {
        Log.i("IPEventTracker", "onIsrpassReady")
        val message: IPSDKInAppMessage? = IPSDKInAppMessage("ravpass_israpass_ready")
        val ipsdkInternalInterface = IsraPassSdk.getInstance().ipsdkInternalInterface
        // The safe call skips the reset when the SDK instance exposes no internal interface.
        ipsdkInternalInterface?.reset()
    }
}
