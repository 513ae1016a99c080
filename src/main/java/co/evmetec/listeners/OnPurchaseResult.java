/*
 * Callback for a purchase result; the boxed error code may be null.
 */
package co.evmetec.listeners;

public interface OnPurchaseResult {
    void onResult(boolean isSuccess, String originalUid, String transactionUid, Integer errorCode);
}
