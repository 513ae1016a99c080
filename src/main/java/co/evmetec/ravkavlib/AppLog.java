package co.evmetec.ravkavlib;

import android.util.Log;

/**
 * Logging facade of the card library; every call goes to android.util.Log under the given tag.
 */
public class AppLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String tag, String message) {
        Log.v(tag, message);
    }
}
