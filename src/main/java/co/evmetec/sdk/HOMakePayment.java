package co.evmetec.sdk;

/**
 * A payment the host must take for a contract the kit has reserved: token is the top-up token the
 * host hands back in completeRKOrder, amount is in agorot.
 */
public class HOMakePayment {
    public final String token;
    public final String customerId;
    public final Double amount;
    public final String contractDescription;
    public final boolean isPaidWithCoupon;
    public final String couponCode;
    public final Integer contractId;
    public final String contractName;
    public final boolean isPreOrder;
    public final String preOrderId;
    public final String ravKavNumber;
    public final String profileName;
    public final String profileNames;

    public HOMakePayment(String token, String customerId, Double amount, String contractDescription,
                         boolean isPaidWithCoupon, String couponCode, Integer contractId, String contractName,
                         boolean isPreOrder, String preOrderId, String ravKavNumber, String profileName,
                         String profileNames) {
        this.token = token;
        this.customerId = customerId;
        this.amount = amount;
        this.contractDescription = contractDescription;
        this.isPaidWithCoupon = isPaidWithCoupon;
        this.couponCode = couponCode;
        this.contractId = contractId;
        this.contractName = contractName;
        this.isPreOrder = isPreOrder;
        this.preOrderId = preOrderId;
        this.ravKavNumber = ravKavNumber;
        this.profileName = profileName;
        this.profileNames = profileNames;
    }

    @Override
    public String toString() {
        return "HOMakePayment{customerId=" + customerId + ", amount=" + amount + ", contractId=" + contractId
                + ", contractName=" + contractName + ", ravKavNumber=" + ravKavNumber + '}';
    }
}
