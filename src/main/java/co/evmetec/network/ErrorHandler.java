/*
 * Converts a failed response's error body into an IPErrorResponse through the rest client and
 * passes it to onError, possibly as null.
 */
package co.evmetec.network;

import retrofit2.Response;

public final class ErrorHandler {

    public static <T> void handleError(Response<?> response, EvmeTecRestClient restClient, ResponseCallback<T> responseCallback) {
        IPErrorResponse errorResponse = restClient.parseError(response.errorBody());
        responseCallback.onError(errorResponse);
    }
}
