/*
 * Appends the HTTP status code to the caller's builder, which keeps it, then logs the whole
 * builder and returns the Retrofit error body, which is null for successful responses.
 */
package co.evmetec.network;

import androidx.annotation.Nullable;

import co.evmetec.DebugLog;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ErrorBodyLogger {

    @Nullable
    public static ResponseBody logErrorBody(Response response, StringBuilder logBuilder, String TAG) {
        logBuilder.append(response.code());
        DebugLog.debug(TAG, logBuilder.toString());
        return response.errorBody();
    }
}
