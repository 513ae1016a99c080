package co.evmetec.sdk.network.v1.requests;

/**
 * Login of the host's customer: its id and the host's client key.
 */
public class CreateExternalUserRequestBody {
    public String userId;
    public String clientKey;

    public CreateExternalUserRequestBody(String userId, String clientKey) {
        this.userId = userId;
        this.clientKey = clientKey;
    }
}
