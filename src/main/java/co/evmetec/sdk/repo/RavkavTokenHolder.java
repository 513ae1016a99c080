package co.evmetec.sdk.repo;

/**
 * The top-up token of the purchase being written, with what opening the card transaction needs:
 * payment source (0 card, 1 coupon, 2 Bit), an explicit payment type (spCode) and the operator.
 */
public class RavkavTokenHolder {
    public final String token;
    public final int paymentSource;
    public final int contractId;
    public final Integer spCode;
    public final Integer operatorId;
    public final Integer price;
    private boolean cancellation;

    public RavkavTokenHolder(String token, int paymentSource, int contractId, Integer spCode, Integer operatorId, Integer price) {
        this.token = token;
        this.paymentSource = paymentSource;
        this.contractId = contractId;
        this.spCode = spCode;
        this.operatorId = operatorId;
        this.price = price;
    }

    public RavkavTokenHolder(String token, int paymentSource, int contractId) {
        this(token, paymentSource, contractId, null, null, null);
    }

    /**
     * True when the token writes a cancellation instead of a purchase.
     */
    public boolean isCancellation() {
        return cancellation;
    }
}
