package co.evmetec.sdk.network;

/**
 * No usable credentials: none saved yet, or none given to a client that needs them.
 */
public class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }
}
