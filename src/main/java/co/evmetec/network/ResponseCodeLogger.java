/*
 * Appends the HTTP status code to the caller's builder and logs the builder's full text under TAG.
 */
package co.evmetec.network;

import co.evmetec.DebugLog;

import retrofit2.Response;

public final class ResponseCodeLogger {

    public static void logResponseCode(Response response, StringBuilder logBuilder, String TAG) {
        logBuilder.append(response.code());
        DebugLog.debug(TAG, logBuilder.toString());
    }
}
