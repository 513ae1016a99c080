package air.com.cellogroup.common.scheduler

/**
 * Runs work later on one thread, and can drop what is still waiting.
 */
interface ThreadScheduler {
    fun postDelayed(runnable: () -> Unit, delayMillis: Long)
    fun removeCallbacksAndMessages()
}
