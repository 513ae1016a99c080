package co.evmetec.sdk.network.v1.requests;

/**
 * New status of a pre-order ("2" = written to the card).
 */
public class PreOrderStatus {
    public String preOrderId;
    public String preOrderStatusId;
    public String clientKey;
    public String countryCode;
    public String phone;
}
