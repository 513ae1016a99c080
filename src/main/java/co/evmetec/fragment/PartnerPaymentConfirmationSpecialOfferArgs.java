/*
 * Validates a Bundle for a second confirmation destination using exactly the same four string keys
 * and rules as PartnerPaymentConfirmationArgs, and holds the results in its own public map.
 * fromBundle walks the keys in a fixed order and throws IllegalArgumentException for the first one
 * that is missing or wrongly null; only couponCode may be null. The getters read that map, and
 * equals, hashCode and toString are built from those getters, so two instances match only when
 * their maps agree key by key.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class PartnerPaymentConfirmationSpecialOfferArgs implements NavArgs {
    /**
     * Raw, public map keyed by argument name. The getters cast each entry to String, so any value
     * written here from outside must be a String or null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PartnerPaymentConfirmationSpecialOfferArgs fromBundle(@NonNull Bundle bundle) {
        // The first missing or invalid key aborts parsing, so nothing partially filled is ever
        // returned to the caller.
        PartnerPaymentConfirmationSpecialOfferArgs __result = new PartnerPaymentConfirmationSpecialOfferArgs();
        // The first key is tested through BundleUtils.hasArgument, while the remaining three use
        // bundle.containsKey.
        if (BundleUtils.hasArgument(PartnerPaymentConfirmationSpecialOfferArgs.class, bundle, "transportationTypeId")) {
            String transportationTypeId;
            // A key that is present but maps to null, or to a non-String value (which getString
            // returns as null), is rejected just as a missing key is.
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
            // couponCode has no null check: a present key with a null value passes and is stored,
            // so getCouponCode can return null even after a successful parse.
            couponCode = bundle.getString("couponCode");
            __result.arguments.put("couponCode", couponCode);
        } else {
            throw new IllegalArgumentException("Required argument \"couponCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Nullable
    public String getTransportationTypeId() {
        // Cast from the raw map. A missing key yields null rather than an exception.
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
        PartnerPaymentConfirmationSpecialOfferArgs that = (PartnerPaymentConfirmationSpecialOfferArgs) object;
        // Presence is compared before value for every key, so a map holding a key mapped to null
        // is not equal to one lacking that key.
        if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
            return false;
        }
        // Null-safe string comparison: two nulls count as equal, and a null against a non-null
        // value is unequal.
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
        // Each step multiplies the running value by 31 and adds the field's hash or 0. Presence of
        // a key is not hashed, so absent and null give the same contribution.
        result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
        result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
        result = 31 * result + (getCreditPlanId() != null ? getCreditPlanId().hashCode() : 0);
        result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in the same order as they are parsed, each preceded by its key name.
        return TextBuilder.start("PartnerPaymentConfirmationSpecialOfferArgs{transportationTypeId=").append(getTransportationTypeId())
                .append(", partnerId=").append(getPartnerId())
                .append(", creditPlanId=").append(getCreditPlanId())
                .append(", couponCode=").append(getCouponCode())
                .append("}").toString();
    }
}
