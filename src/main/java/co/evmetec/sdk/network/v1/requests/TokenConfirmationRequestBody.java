package co.evmetec.sdk.network.v1.requests;

/**
 * Confirms that the host took the payment for a top-up token.
 */
public class TokenConfirmationRequestBody {
    public String token;

    public TokenConfirmationRequestBody(String token) {
        this.token = token;
    }
}
