/*
 * Builds the single navigation action from the special-offer credit plans screen to its payment
 * confirmation. It carries a transportation type id, a partner id, an optional credit plan id and
 * an optional coupon code. The factory validates the values and stores them in a map, and the
 * navigation library then reads getArguments for the Bundle and getActionId for the graph action.
 * Equality, hashing and toString cover all four values plus the action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class PartnerCreditPlansSpecialOfferDirections {
  @NonNull
  public static ActionToPartnerPaymentConfirmationSpecialOffer actionToPartnerPaymentConfirmationSpecialOffer(
      @NonNull String transportationTypeId, @NonNull String partnerId,
      @Nullable String creditPlanId, @Nullable String couponCode) {
    // The constructor throws IllegalArgumentException when transportationTypeId or partnerId is
    // null.
    return new ActionToPartnerPaymentConfirmationSpecialOffer(transportationTypeId, partnerId, creditPlanId, couponCode);
  }

  public static final class ActionToPartnerPaymentConfirmationSpecialOffer implements NavDirections {
    /**
     * Map from argument name to value. The constructor sets all four keys, and the last two may be
     * null.
     */
    public final HashMap arguments = new HashMap();

    public ActionToPartnerPaymentConfirmationSpecialOffer(@NonNull String transportationTypeId,
        @NonNull String partnerId, @Nullable String creditPlanId, @Nullable String couponCode) {
      // Validation runs in argument order: a null transportationTypeId fails first, and partnerId
      // is checked only after transportationTypeId has been stored.
      if (transportationTypeId == null) {
        throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transportationTypeId", transportationTypeId);
      if (partnerId == null) {
        throw new IllegalArgumentException("Argument \"partnerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("partnerId", partnerId);
      // Optional values are stored even when null, so their keys are always present.
      this.arguments.put("creditPlanId", creditPlanId);
      this.arguments.put("couponCode", couponCode);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each present key is copied with putString, and a null optional value becomes a key with a
      // null value in the Bundle.
      if (arguments.containsKey("transportationTypeId")) {
        String transportationTypeId = (String) arguments.get("transportationTypeId");
        __result.putString("transportationTypeId", transportationTypeId);
      }
      if (arguments.containsKey("partnerId")) {
        String partnerId = (String) arguments.get("partnerId");
        __result.putString("partnerId", partnerId);
      }
      if (arguments.containsKey("creditPlanId")) {
        String creditPlanId = (String) arguments.get("creditPlanId");
        __result.putString("creditPlanId", creditPlanId);
      }
      if (arguments.containsKey("couponCode")) {
        String couponCode = (String) arguments.get("couponCode");
        __result.putString("couponCode", couponCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_partnerCreditPlansSpecialOffer_to_partnerPaymentConfirmationSpecialOffer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransportationTypeId() {
      // Non-null as long as the value came through the constructor's check.
      return (String) arguments.get("transportationTypeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPartnerId() {
      return (String) arguments.get("partnerId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCreditPlanId() {
      // Null when the caller passed no plan.
      return (String) arguments.get("creditPlanId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCouponCode() {
      return (String) arguments.get("couponCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionToPartnerPaymentConfirmationSpecialOffer that = (ActionToPartnerPaymentConfirmationSpecialOffer) object;
        // For each field, key presence is compared first and then the values null-safe, so two
        // nulls match. The action id is the final test.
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
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with the credit plan and coupon null, where t and p are the two id hashes: h = 31
      // + t, then h = 31h + p, then h = 31h twice, then 31h plus the action id, wrapping on int
      // overflow.
      result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
      result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
      result = 31 * result + (getCreditPlanId() != null ? getCreditPlanId().hashCode() : 0);
      result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the stored values directly and shows null for missing optional ones.
      return "ActionPartnerCreditPlansSpecialOfferToPartnerPaymentConfirmationSpecialOffer(actionId=" + getActionId() + "){"
          + "transportationTypeId=" + getTransportationTypeId()
          + ", partnerId=" + getPartnerId()
          + ", creditPlanId=" + getCreditPlanId()
          + ", couponCode=" + getCouponCode()
          + "}";
    }
  }
}
