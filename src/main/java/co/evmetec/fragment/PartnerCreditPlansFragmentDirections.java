/*
 * Builds the three navigation actions that leave the partner credit plans screen. Two go to a web
 * view and to a PDF view and carry a link and a title; the third goes to a payment confirmation
 * and carries the transportation type, partner, credit plan and coupon. Each factory returns an
 * action object, and the navigation library turns its argument map into a Bundle through
 * getArguments and pairs it with getActionId. Each action is equal only to another of its own
 * class with the same argument values and the same action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class PartnerCreditPlansFragmentDirections {
  @NonNull
  public static ActionToWebViewFragment actionToWebViewFragment(@Nullable String link,
      @Nullable String title) {
    // link and title may be null, and the constructor stores them even then, so both keys are
    // always present.
    return new ActionToWebViewFragment(link, title);
  }

  @NonNull
  public static ActionToPdfViewFragment actionToPdfViewFragment(@Nullable String link,
      @Nullable String title) {
    return new ActionToPdfViewFragment(link, title);
  }

  @NonNull
  public static ActionToPartnerPaymentConfirmation actionToPartnerPaymentConfirmation(@NonNull
      String transportationTypeId, @NonNull String partnerId, @Nullable String creditPlanId,
      @Nullable String couponCode) {
    // Only transportationTypeId and partnerId are required; the constructor throws
    // IllegalArgumentException if either is null.
    return new ActionToPartnerPaymentConfirmation(transportationTypeId, partnerId, creditPlanId, couponCode);
  }

  public static final class ActionToWebViewFragment implements NavDirections {
    /**
     * Map from argument name to value. The constructor sets both keys, possibly to null.
     */
    public final HashMap arguments = new HashMap();

    public ActionToWebViewFragment(@Nullable String link, @Nullable String title) {
      this.arguments.put("link", link);
      this.arguments.put("title", title);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A null link is still written under its key, so the receiving side sees the key with a null
      // value rather than no key.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library uses this id to find the graph action and therefore the target
      // destination.
      return R.id.action_partnerCreditPlansFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLink() {
      // Returns null when null was passed to the constructor.
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionToWebViewFragment that = (ActionToWebViewFragment) object;
        // Key presence is checked before the null-safe value comparison, so an action that lacks a
        // key never equals one that holds the key with null.
        if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
          return false;
        }
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
          return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        }
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null string adds 0. Example with link and title both null: 31 * 1 + 0 = 31, then 31 * 31
      // + 0 = 961, then 961 * 31 plus the action id.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPartnerCreditPlansFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + "}";
    }
  }

  public static final class ActionToPdfViewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Has the same shape as the web-view action; only the action id handed to the navigation
     * library differs.
     */
    public ActionToPdfViewFragment(@Nullable String link, @Nullable String title) {
      this.arguments.put("link", link);
      this.arguments.put("title", title);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Uses the same Bundle keys, link and title, as the web-view action, so both produce Bundles
      // with the same layout.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_partnerCreditPlansFragment_to_pdfViewFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionToPdfViewFragment that = (ActionToPdfViewFragment) object;
        if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
          return false;
        }
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
          return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        }
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashing matches the web-view action, so for the same link and title the two hashes differ
      // only through the action id.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPartnerCreditPlansFragmentToPdfViewFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + "}";
    }
  }

  public static final class ActionToPartnerPaymentConfirmation implements NavDirections {
    /**
     * Holds four entries. The constructor stores the two required ids only when they are non-null;
     * the plan and the coupon may be null.
     */
    public final HashMap arguments = new HashMap();

    public ActionToPartnerPaymentConfirmation(@NonNull String transportationTypeId,
        @NonNull String partnerId, @Nullable String creditPlanId, @Nullable String couponCode) {
      // The checks run in argument order, so when both values are null the message names
      // transportationTypeId. partnerId is validated only after transportationTypeId has been
      // stored.
      if (transportationTypeId == null) {
        throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transportationTypeId", transportationTypeId);
      if (partnerId == null) {
        throw new IllegalArgumentException("Argument \"partnerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("partnerId", partnerId);
      // A null creditPlanId or couponCode is stored as it is, giving a key with a null value.
      this.arguments.put("creditPlanId", creditPlanId);
      this.arguments.put("couponCode", couponCode);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All four keys are present after construction, so each one is written, and the optional
      // ones may carry null.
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
      return R.id.action_partnerCreditPlansFragment_to_partnerPaymentConfirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransportationTypeId() {
      // The @NonNull mark holds because of the constructor's null check.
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
        ActionToPartnerPaymentConfirmation that = (ActionToPartnerPaymentConfirmation) object;
        if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
          return false;
        }
        // Each field is compared null-safe after its key-presence check, and the action id is
        // compared last.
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
      // Example with the plan and coupon null: start at 31 + hash(transportationTypeId), multiply
      // by 31 and add hash(partnerId), then do two rounds of multiplying by 31 and adding 0, then
      // multiply by 31 once more and add the action id.
      result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
      result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
      result = 31 * result + (getCreditPlanId() != null ? getCreditPlanId().hashCode() : 0);
      result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The debug text lists all four values and prints null for missing optional ones.
      return "ActionPartnerCreditPlansFragmentToPartnerPaymentConfirmation(actionId=" + getActionId() + "){"
          + "transportationTypeId=" + getTransportationTypeId()
          + ", partnerId=" + getPartnerId()
          + ", creditPlanId=" + getCreditPlanId()
          + ", couponCode=" + getCouponCode()
          + "}";
    }
  }
}
