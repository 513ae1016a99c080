/*
 * Immutable ticket purchase request made of identity and contact strings, a payment status, a
 * nullable amount and quantity, a coupon code, a discount, a note and an auto-renew flag. The mask
 * constructor lets a caller choose defaults per argument and then delegates to the full
 * constructor, which only assigns fields. The no-argument constructor passes every mask bit, so
 * all of its fields take their defaults.
 */
package co.evmetec.israpasssdk;

public final class TicketRequest {
    public final Double amount;
    public final String couponCode;
    public final double discount;
    public final String email;
    public final String id;
    public final String name;
    public final String note;
    public final Integer quantity;
    public final String phone;
    public final FamilyMembers.MemberStatus paymentType;
    public final boolean autoRenew;

    public TicketRequest() {
        // Mask 4095 sets every bit from 1 through 2048, so each argument is replaced by its
        // default: all object fields become null, discount becomes 0, and autoRenew becomes true
        // even though false is passed.
        this(null, null, null, null, null, null, null, null, null, false, 0, null, 4095);
    }

    /**
     * Stores every argument as given, with no checks, so any of the object-typed arguments may end
     * up null.
     */
    public TicketRequest(String id, String name, String phone, String email, FamilyMembers.MemberStatus paymentType, Double amount, String couponCode, Integer quantity, boolean autoRenew, double discount, String note) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.paymentType = paymentType;
        this.amount = amount;
        this.couponCode = couponCode;
        this.quantity = quantity;
        this.autoRenew = autoRenew;
        this.discount = discount;
        this.note = note;
    }

    // Set bits in the mask select the default value of the matching argument.
    public TicketRequest(String id, String name, String phone, String email, FamilyMembers.MemberStatus paymentType, String maskedId, Double amount, String couponCode, Integer quantity, boolean autoRenew, double discount, String note, int bitmask) {
        // Each bit maps to one argument: 1 id, 2 name, 4 phone, 8 email, 16 paymentType, 64
        // amount, 128 couponCode, 256 quantity, 512 autoRenew (default true), 1024 discount
        // (default 0) and 2048 note. Example: mask 6 nulls name and phone and keeps the rest.
        this((bitmask & 1) != 0 ? null : id, (bitmask & 2) != 0 ? null : name, (bitmask & 4) != 0 ? null : phone, (bitmask & 8) != 0 ? null : email, (bitmask & 16) != 0 ? null : paymentType, (bitmask & 64) != 0 ? null : amount, (bitmask & 128) != 0 ? null : couponCode, (bitmask & 256) != 0 ? null : quantity, (bitmask & 512) != 0 ? true : autoRenew, (bitmask & 1024) != 0 ? 0 : discount, (bitmask & 2048) == 0 ? note : null);
    }

    public final Double getAmount() {
        return amount;
    }

    public final double getDiscount() {
        return discount;
    }

    public final String getName() {
        return name;
    }

    public final boolean isAutoRenew() {
        return autoRenew;
    }

    public final String getNote() {
        return note;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final FamilyMembers.MemberStatus getPaymentType() {
        return paymentType;
    }
}
