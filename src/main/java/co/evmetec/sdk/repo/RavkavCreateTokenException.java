package co.evmetec.sdk.repo;

/**
 * The purchase gave no top-up token.
 */
public class RavkavCreateTokenException extends Exception {
    public RavkavCreateTokenException(String message) {
        super(message);
    }

    public RavkavCreateTokenException(Throwable cause) {
        super(cause);
    }
}
