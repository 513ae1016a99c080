package co.evmetec.ravkavlib.core;

/**
 * A call to the remote SAM service failed; the cause says how.
 */
public class RemoteSamWsException extends Exception {
    public RemoteSamWsException(Throwable cause) {
        super(cause);
    }

    public RemoteSamWsException(String message) {
        super(message);
    }
}
