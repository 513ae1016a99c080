package co.evmetec.sdk.network.v1;

/**
 * The answer to a purchase: the top-up token the card write uses, the operator that sold it, and
 * the card company's error code when the charge failed.
 */
public class TopupTokenV1 {
    public String topupToken;
    public Integer operatorId;
    public int ccErrorCode;
}
