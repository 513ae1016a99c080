/*
 * Callback that receives a single string value.
 */
package co.evmetec.listeners;

public interface OnTextReceived {
    void onText(String value);
}
