/*
 * Appends the throwable's message, or "null" when it has none, to the builder and logs the result.
 */
package co.evmetec.network;

import co.evmetec.DebugLog;

public final class ThrowableLogger {

    public static void logThrowable(Throwable throwable, StringBuilder logBuilder, String TAG) {
        logBuilder.append(throwable.getMessage());
        DebugLog.debug(TAG, logBuilder.toString());
    }
}
