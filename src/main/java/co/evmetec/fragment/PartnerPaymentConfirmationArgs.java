/*
 * Reads the four navigation arguments of a payment confirmation destination out of an Android
 * Bundle and keeps them as strings in one shared map. fromBundle is the entry point. It checks the
 * keys in a fixed order, stores each value in arguments, and throws IllegalArgumentException at
 * the first key that is missing or holds null (couponCode is allowed to hold null). The getters,
 * equals, hashCode and toString all read back through that same map, so an instance only has
 * values once fromBundle has filled it or a caller has put Strings under the same keys.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class PartnerPaymentConfirmationArgs implements NavArgs {
    /**
     * Holds each argument under its Bundle key name. It is public and raw-typed, so any entry a
     * caller puts here must be a String or the matching getter's cast fails.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PartnerPaymentConfirmationArgs fromBundle(@NonNull Bundle bundle) {
        // Keys are checked in the order transportationTypeId, partnerId, creditPlanId, couponCode,
        // so a Bundle missing several of them reports only the first. The first check goes through
        // BundleUtils.hasArgument; the others test bundle.containsKey directly.
        PartnerPaymentConfirmationArgs __result = new PartnerPaymentConfirmationArgs();
        if (BundleUtils.hasArgument(PartnerPaymentConfirmationArgs.class, bundle, "transportationTypeId")) {
            String transportationTypeId;
            // getString yields null both for a key mapped to null and for a key holding a
            // non-String value, and either case ends in the exception below.
            transportationTypeId = bundle.getString("transportationTypeId");
            if (transportationTypeId == null) {
                throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("transportationTypeId", transportationTypeId);
        } else {
            throw new IllegalArgumentException("Required argument \"transportationTypeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("partnerId")) {
            String partnerId;
            partnerId = bundle.getString("partnerId");
            if (partnerId == null) {
                throw new IllegalArgumentException("Argument \"partnerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("partnerId", partnerId);
        } else {
            throw new IllegalArgumentException("Required argument \"partnerId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("creditPlanId")) {
            String creditPlanId;
            creditPlanId = bundle.getString("creditPlanId");
            if (creditPlanId == null) {
                throw new IllegalArgumentException("Argument \"creditPlanId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("creditPlanId", creditPlanId);
        } else {
            throw new IllegalArgumentException("Required argument \"creditPlanId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("couponCode")) {
            String couponCode;
            couponCode = bundle.getString("couponCode");
            // Unlike the three keys above, couponCode must be present but may carry null, which is
            // stored as is and later returned by getCouponCode.
            __result.arguments.put("couponCode", couponCode);
        } else {
            throw new IllegalArgumentException("Required argument \"couponCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Nullable
    public String getTransportationTypeId() {
        // Returns null when the key is absent from the map. After a successful fromBundle, only
        // couponCode can actually be null.
        return (String) arguments.get("transportationTypeId");
    }

    @Nullable
    public String getPartnerId() {
        return (String) arguments.get("partnerId");
    }

    @Nullable
    public String getCreditPlanId() {
        return (String) arguments.get("creditPlanId");
    }

    @Nullable
    public String getCouponCode() {
        return (String) arguments.get("couponCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PartnerPaymentConfirmationArgs that = (PartnerPaymentConfirmationArgs) object;
        // Each field is compared in two steps: first whether both maps hold the key, then the
        // values, with null equal to null. So an absent key never equals a key that explicitly
        // holds null.
        if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
            return false;
        }
        if (getTransportationTypeId() != null ? !getTransportationTypeId().equals(that.getTransportationTypeId()) : that.getTransportationTypeId() != null) {
            return false;
        }
        if (arguments.containsKey("partnerId") != that.arguments.containsKey("partnerId")) {
            return false;
        }
        if (getPartnerId() != null ? !getPartnerId().equals(that.getPartnerId()) : that.getPartnerId() != null) {
            return false;
        }
        if (arguments.containsKey("creditPlanId") != that.arguments.containsKey("creditPlanId")) {
            return false;
        }
        if (getCreditPlanId() != null ? !getCreditPlanId().equals(that.getCreditPlanId()) : that.getCreditPlanId() != null) {
            return false;
        }
        if (arguments.containsKey("couponCode") != that.arguments.containsKey("couponCode")) {
            return false;
        }
        if (getCouponCode() != null ? !getCouponCode().equals(that.getCouponCode()) : that.getCouponCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields with a multiplier of 31 in declaration order, with null counted as 0.
        // With all four values null the result goes 1, 31, 961, 29791, 923521.
        result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
        result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
        result = 31 * result + (getCreditPlanId() != null ? getCreditPlanId().hashCode() : 0);
        result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Chains the class label, each field name and its getter value through TextBuilder in
        // declaration order, closing with a brace.
        return TextBuilder.start("PartnerPaymentConfirmationArgs{transportationTypeId=").append(getTransportationTypeId())
                .append(", partnerId=").append(getPartnerId())
                .append(", creditPlanId=").append(getCreditPlanId())
                .append(", couponCode=").append(getCouponCode())
                .append("}").toString();
    }
}
