/*
 * Wraps android.util.Log behind one static on/off switch. Each method logs at its level only while
 * enabled is true; otherwise it does nothing and returns 0.
 */
package co.evmetec.sdk;

import android.util.Log;

public class Logger2 {

    /**
     * Static and false by default, so nothing is logged until some caller sets it to true. The
     * setting is shared by every caller.
     */
    static public boolean enabled;

    static public int debug(String tag, String msg) {
        if (!enabled) return 0;
        // When enabled, returns whatever Log returns, which is the number of bytes written.
        return Log.d(tag, msg);
    }

    static public int error(String tag, String msg) {
        if (!enabled) return 0;
        return Log.e(tag, msg);
    }

    static public int verbose(String tag, String msg) {
        if (!enabled) return 0;
        return Log.v(tag, msg);
    }

    static public int verboseWithThrowable(String tag, String msg, Throwable tr) {
        if (!enabled) return 0;
        return Log.v(tag, msg, tr);
    }

    static public int warn(String tag, String msg) {
        if (!enabled) return 0;
        return Log.w(tag, msg);
    }

    static public int debugWithThrowable(String tag, String msg, Throwable tr) {
        if (!enabled) return 0;
        return Log.d(tag, msg, tr);
    }

    static public int errorWithThrowable(String tag, String msg, Throwable tr) {
        if (!enabled) return 0;
        return Log.e(tag, msg, tr);
    }

    static public int info(String tag, String msg) {
        if (!enabled) return 0;
        return Log.i(tag, msg);
    }

    static public int warnWithThrowable(String tag, String msg, Throwable tr) {
        if (!enabled) return 0;
        return Log.w(tag, msg, tr);
    }

    static public int warnThrowableOnly(String tag, Throwable tr) {
        if (!enabled) return 0;
        // Logs the throwable with no message text.
        return Log.w(tag, tr);
    }
}
