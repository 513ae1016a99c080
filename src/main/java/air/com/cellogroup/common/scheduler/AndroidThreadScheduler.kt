/*
 * Backs ThreadScheduler with one Handler on the main looper. removeCallbacksAndMessages(null)
 * drops every runnable this handler still has waiting.
 */
package air.com.cellogroup.common.scheduler

import android.os.Handler
import android.os.Looper

/**
 * Schedules on the main thread.
 */
class AndroidThreadScheduler : ThreadScheduler {

    private val handler = Handler(Looper.getMainLooper())

    override fun postDelayed(runnable: () -> Unit, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    override fun removeCallbacksAndMessages() {
        handler.removeCallbacksAndMessages(null)
    }
}
