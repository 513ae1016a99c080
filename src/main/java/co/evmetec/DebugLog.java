package co.evmetec;

import android.util.Log;

/**
 * This is used as a wrapper for {@link Log}.
 * Each method does the same thing as its {@link Log} counterpart only if {@link #enabled} is true.
 */
public final class DebugLog {

    /**
     * Static booleans start false, so every method does nothing until this is set. It is checked
     * on each call, so it can be toggled at runtime.
     */
    public static boolean enabled;

    public static void verbose(String tag, String msg) {
        if (!enabled) {
            return;
        }

        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }

        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }

        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (!enabled) {
            return;
        }

        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (!enabled) {
            return;
        }

        Log.e(tag, msg);
    }

    public static void errorWithException(String tag, String msg, Exception ex) {
        if (!enabled) {
            return;
        }

        Log.e(tag, msg, ex);
    }

    public static void warnWithException(String tag, Exception ex) {
        if (!enabled) {
            return;
        }

        // Logs only the exception, with no message text.
        Log.w(tag, ex);
    }
}
