/*
 * Runs a repeating tick on the main looper. startTimer posts the tick after one interval, and each
 * tick re-posts itself and then calls the listener. The listener field acts as the switch:
 * stopTimer clears it, and a tick that finds it null ends the chain.
 */
package air.com.cellogroup.common.helper

import android.os.Handler
import android.os.Looper

/**
 * Ticks every second on the main thread until stopped. Starting it again replaces the listener.
 */
class TimerWrapper(private val intervalMillis: Long = 1000L) {

    interface TimerWrapperListener {
        fun timerTicked()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: TimerWrapperListener? = null

    private val tick = object : Runnable {
        override fun run() {
            val current = listener ?: return
            // Posting before the callback means a listener that calls stopTimer from timerTicked
            // removes that next tick.
            handler.postDelayed(this, intervalMillis)
            current.timerTicked()
        }
    }

    fun startTimer(listener: TimerWrapperListener) {
        // Stopping first leaves only one tick chain pending.
        stopTimer()
        this.listener = listener
        handler.postDelayed(tick, intervalMillis)
    }

    fun stopTimer() {
        listener = null
        handler.removeCallbacks(tick)
    }
}
