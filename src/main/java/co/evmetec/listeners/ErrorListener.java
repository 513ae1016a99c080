/*
 * Callback that receives one error message as a string.
 */
package co.evmetec.listeners;

public interface ErrorListener {
    void onError(String errorMessage);
}
