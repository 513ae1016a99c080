/*
 * Receives either the parsed success body or an error object that may be null.
 */
package co.evmetec.network;

public interface ResponseCallback<T> {
    void onSuccess(T response);
    void onError(IPErrorResponse errorResponse);
}
