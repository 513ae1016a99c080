package co.evmetec.sdk.network.v1.models;

/**
 * A coupon of an operator, worth couponValue agorot.
 */
public class CouponV1 {
    public Integer operatorId;
    public int couponValue;
}
