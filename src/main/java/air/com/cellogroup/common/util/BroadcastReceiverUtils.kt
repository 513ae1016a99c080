package air.com.cellogroup.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.Log

//------------------------------------------------  extension for registering a receiver using context
fun BroadcastReceiver.register(context: Context, filter: IntentFilter) {
    // Any failure to register is logged.
    try {
        context.registerReceiver(this, filter)
    } catch (e: Exception) {
        Log.e("BroadcastReceiver", "Receiver registration failed", e)
    }
}

fun BroadcastReceiver.unregister(context: Context) {
    // Because errors are swallowed, a repeated unregister is harmless.
    try {
        context.unregisterReceiver(this)
    } catch (ignored: Exception) {
    }
}
