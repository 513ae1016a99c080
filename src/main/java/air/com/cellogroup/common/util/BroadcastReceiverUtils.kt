/*
 * Extension helpers that register or unregister a receiver on a context and swallow any exception,
 * so failed or unmatched calls pass silently.
 */
package air.com.cellogroup.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

//------------------------------------------------  extension for registering a receiver using context
fun BroadcastReceiver.register(context: Context, filter: IntentFilter) {
    try {
        context.registerReceiver(this, filter)
    } catch (ignored: Exception) {
    }
}

fun BroadcastReceiver.unregister(context: Context) {
    try {
        context.unregisterReceiver(this)
    } catch (ignored: Exception) {
    }
}
