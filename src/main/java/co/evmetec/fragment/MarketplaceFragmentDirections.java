/*
 * Builds the two navigation requests that leave the marketplace screen. One carries a
 * transportation type id under the marketplace-to-marketplace action id. The other carries a
 * transportation type id and a partner id to the partner credit plans screen. Each static factory
 * wraps its values in an action object whose public arguments map holds them by name. A navigation
 * controller asks the object for its action id and for a Bundle built from that map. The getters,
 * equals, hashCode and toString read the same map, so the key strings must match everywhere.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class MarketplaceFragmentDirections {
  /**
   * The id may be null; it is stored as is and later written to the Bundle as a null string.
   */
  public static ActionMarketplaceFragmentToMarketplaceFragment actionToMarketplace(
      String transportationTypeId) {
    return new ActionMarketplaceFragmentToMarketplaceFragment(transportationTypeId);
  }

  public static ActionMarketplaceFragmentToPartnerCreditPlansFragment actionToPartnerCreditPlans(
      String transportationTypeId, String partnerId) {
    return new ActionMarketplaceFragmentToPartnerCreditPlansFragment(transportationTypeId, partnerId);
  }

  public static final class ActionMarketplaceFragmentToMarketplaceFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMarketplaceFragmentToMarketplaceFragment(String transportationTypeId) {
      this.arguments.put("transportationTypeId", transportationTypeId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present after construction even when its value is null, so the Bundle still
      // receives the key, mapped to a null string.
      if (arguments.containsKey("transportationTypeId")) {
        String transportationTypeId = (String) arguments.get("transportationTypeId");
        __result.putString("transportationTypeId", transportationTypeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_marketplaceFragment_to_marketplaceFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTransportationTypeId() {
      return (String) arguments.get("transportationTypeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Presence of the key is compared first, then the values with a null-safe check: two nulls
      // are equal, a null and a non-null are not. The action id needs no comparison because
      // matching classes already share it.
      ActionMarketplaceFragmentToMarketplaceFragment that = (ActionMarketplaceFragmentToMarketplaceFragment) object;
      if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
        return false;
      }
      if (getTransportationTypeId() != null ? !getTransportationTypeId().equals(that.getTransportationTypeId()) : that.getTransportationTypeId() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null id adds 0. For the id "a" (hash 97), the steps are 31+97 = 128, then 128*31 = 3968,
      // plus the action id.
      result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionMarketplaceFragmentToMarketplaceFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("transportationTypeId=")
          .append(getTransportationTypeId())
          .append("}")
          .toString();
    }
  }

  /**
   * Holds two string arguments read by key, so their insertion order in the map has no effect on
   * the Bundle or on equality.
   */
  public static final class ActionMarketplaceFragmentToPartnerCreditPlansFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMarketplaceFragmentToPartnerCreditPlansFragment(
        String transportationTypeId, String partnerId) {
      this.arguments.put("transportationTypeId", transportationTypeId);
      this.arguments.put("partnerId", partnerId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written on its own; a null partnerId still lands in the Bundle as a key with a
      // null value.
      if (arguments.containsKey("transportationTypeId")) {
        String transportationTypeId = (String) arguments.get("transportationTypeId");
        __result.putString("transportationTypeId", transportationTypeId);
      }
      if (arguments.containsKey("partnerId")) {
        String partnerId = (String) arguments.get("partnerId");
        __result.putString("partnerId", partnerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_marketplaceFragment_to_partnerCreditPlansFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTransportationTypeId() {
      return (String) arguments.get("transportationTypeId");
    }

    @SuppressWarnings("unchecked")
    public String getPartnerId() {
      return (String) arguments.get("partnerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketplaceFragmentToPartnerCreditPlansFragment that = (ActionMarketplaceFragmentToPartnerCreditPlansFragment) object;
      // Each argument is checked in turn for presence and then for a null-safe value match, and
      // the first difference returns false.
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
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: transportationTypeId "a" and partnerId null give 128, then 128*31+0 = 3968, then
      // 3968*31 = 123008 plus the action id. Larger hashes may overflow int and wrap, which
      // hashCode permits.
      result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
      result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionMarketplaceFragmentToPartnerCreditPlansFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("transportationTypeId=")
          .append(getTransportationTypeId())
          .append(", ")
          .append("partnerId=")
          .append(getPartnerId())
          .append("}")
          .toString();
    }
  }
}
