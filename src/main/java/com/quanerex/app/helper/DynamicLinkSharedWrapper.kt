/*
 * Holds the dynamic link the app was opened with until a screen takes it. pullDynamicLinkAsync
 * asks Firebase Dynamic Links to resolve the intent, stores any link found and notifies the
 * current listener. getDynamicLink hands the link out once. The listener is held weakly, so a
 * listener that has been collected is simply not called.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.lang.ref.WeakReference

object DynamicLinkSharedWrapper {

    private const val TAG = "DynamicLinkSharedWrapper"

    private var listener: WeakReference<Listener>? = null
    private var dynamicLink: Uri? = null

    fun setListener(listener: Listener?) {
        CLog.i(TAG, "setListener", "listener - $listener")

        if (listener != null) {
            this.listener = WeakReference(listener)

            // A link that arrived before the listener was set is reported now; a not-found result
            // is not replayed.
            if (dynamicLink != null) {
                listener.dynamicLinkFound()
            }
        } else {
            this.listener = null
        }
    }

    fun pullDynamicLinkAsync(intent: Intent) {
        CLog.i(TAG, "pullDynamicLinkAsync", "enter")

        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener { linkData ->
            val link = linkData?.link
            if (link != null) {
                CLog.i(TAG, "pullDynamicLinkAsync", "dynamic link found")

                CPLogger.log("App opened with dynamic link - $link", "General")

                dynamicLink = link
                listener?.get()?.dynamicLinkFound()
            } else {
                CLog.i(TAG, "pullDynamicLinkAsync", "dynamic link not found")

                listener?.get()?.dynamicLinkNotFound()
            }
        }.addOnFailureListener {
            CLog.i(TAG, "pullDynamicLinkAsync", "dynamic link not found")

            listener?.get()?.dynamicLinkNotFound()
        }
    }

    fun getDynamicLink(): Uri? {
        // Returns the stored link and clears it, so a second call gives null until a new link
        // arrives.
        return dynamicLink.also { dynamicLink = null }
    }

    interface Listener {

        fun dynamicLinkFound()

        fun dynamicLinkNotFound()
    }
}
