/*
 * Reports status changes by code and transaction, status errors, or ride outcomes.
 */
package co.evmetec.listeners;

public interface OnStatusListener {
    void onStatusChanged(int statusCode, String transactionId);

    void onStatusError(int statusCode, String errorMessage);

    void onStatusChanged(boolean isSuccess, Integer rideDuration, Integer errorCode);
}
