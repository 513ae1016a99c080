package air.com.cellogroup.common.log

import android.util.Log

/**
 * Logcat facade: every call names the tag, the method it comes from and the message. Nothing is
 * written while logging is off.
 */
object CLog {

    @Volatile
    private var shouldLog = true

    fun setShouldLog(shouldLog: Boolean) {
        this.shouldLog = shouldLog
    }

    fun i(tag: String, method: String, message: String) {
        if (shouldLog) Log.i(tag, format(method, message))
    }

    fun w(tag: String, method: String, message: String) {
        if (shouldLog) Log.w(tag, format(method, message))
    }

    fun e(tag: String, method: String, message: String) {
        if (shouldLog) Log.e(tag, format(method, message))
    }

    private fun format(method: String, message: String) = "$method: $message"
}
