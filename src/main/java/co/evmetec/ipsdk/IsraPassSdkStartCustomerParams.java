package co.evmetec.ipsdk;

/**
 * The host's customer for startWithCustomer. supportNumber and shortGlobalAccountId are filled in
 * from the token answer.
 */
public class IsraPassSdkStartCustomerParams {
    public String name;
    public String externalAccountId;
    public String paymentMethodExternalId;
    public boolean paymentMethodSupportsDirectBilling;
    public String sdkKey;
    public String supportNumber;
    public String shortGlobalAccountId;
}
