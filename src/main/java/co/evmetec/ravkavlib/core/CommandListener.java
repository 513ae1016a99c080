/*
 * Callback interface that is notified with an integer command code.
 */
package co.evmetec.ravkavlib.core;

public interface CommandListener {
    void onCommand(int code);
}
