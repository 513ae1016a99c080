/*
 * Callback that receives one message string.
 */
package co.evmetec.listeners;

public interface OnMessageListener {
    void onMessage(String message);
}
