package co.evmetec.sdk.repo;

/**
 * The customer has no payment card.
 */
public class CreditCardMissingException extends Exception {
    public final int code;

    public CreditCardMissingException(String message, int code) {
        super(message);
        this.code = code;
    }
}
