package co.evmetec.sdk.repo;

/**
 * The card charge was refused; code is the server status, ccErrorCode the card company's code.
 */
public class CreditCardChargeException extends Exception {
    public final int code;
    public final Integer ccErrorCode;

    public CreditCardChargeException(String message, int code, Integer ccErrorCode) {
        super(message);
        this.code = code;
        this.ccErrorCode = ccErrorCode;
    }
}
