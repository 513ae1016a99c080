/*
 * Builds the single navigation request from the special offer screen to a partner credit plans
 * destination. The factory takes only a transportation type id, and the constructor adds
 * "partnerId" with a null value, so the Bundle holds both keys. The navigation controller reads
 * getActionId and getArguments. The getters, equals, hashCode and toString read the same public
 * map.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class SpecialOfferFragmentDirections {
  public static ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer actionToPartnerCreditPlansSpecialOffer(
      String transportationTypeId) {
    return new ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer(transportationTypeId);
  }

  public static final class ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer(
        String transportationTypeId) {
      this.arguments.put("transportationTypeId", transportationTypeId);
      // Putting null still creates the key, so containsKey is true in getArguments and equals. The
      // Bundle gets partnerId mapped to null rather than lacking it.
      this.arguments.put("partnerId", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transportationTypeId")) {
        String transportationTypeId = (String) arguments.get("transportationTypeId");
        __result.putString("transportationTypeId", transportationTypeId);
      }
      // putString accepts null, so this writes an explicit null partner id for the receiving
      // screen.
      if (arguments.containsKey("partnerId")) {
        String partnerId = (String) arguments.get("partnerId");
        __result.putString("partnerId", partnerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_specialOfferFragment_to_partnerCreditPlansFragmentSpecialOffer;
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
      ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer that = (ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer) object;
      if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
        return false;
      }
      // Comparisons are null-safe. On instances made by the constructor and left unchanged,
      // partnerId is null on both sides, so only the transportation type id can make them differ.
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
      result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
      // A null partnerId adds 0. For transportationTypeId "a", the steps are 128, then 128*31 =
      // 3968, then 3968*31 = 123008 plus the action id.
      result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionSpecialOfferFragmentToPartnerCreditPlansFragmentSpecialOffer(actionId=")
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
