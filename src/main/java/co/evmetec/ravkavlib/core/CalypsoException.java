/*
 * Checked exception for card-level errors, built from a message or a cause.
 */
package co.evmetec.ravkavlib.core;

public class CalypsoException extends Exception {
    public CalypsoException(String message) {
        super(message);
    }

    public CalypsoException(Throwable cause) {
        super(cause);
    }
}
