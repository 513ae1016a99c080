package co.evmetec.sdk.network.v1.models;

/**
 * A contract already paid for (pre-order) that waits to be written to the card.
 */
public class PreOrderContractV1 {
    public String token;
    public String contractId;
    public String contractClass;
    public String contractName;
    public String contractDescription;
    public int paymentSource;

    /** Payment source 2 is a Bit payment. */
    public boolean isBitPayment() {
        return paymentSource == 2;
    }
}
