/*
 * Rebuilds the special-offer screen's arguments from a Bundle, requiring both a transportation
 * type id and a partner id, and exposes them through getters with value-based equality. fromBundle
 * is the only code that fills the map, so an instance made with the implicit constructor has no
 * entries and its getters return null.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PartnerCreditPlansSpecialOfferArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PartnerCreditPlansSpecialOfferArgs fromBundle(@NonNull Bundle bundle) {
    PartnerCreditPlansSpecialOfferArgs __result = new PartnerCreditPlansSpecialOfferArgs();
    // transportationTypeId must be reported present by BundleUtils.hasArgument and must be
    // non-null. Either failure throws IllegalArgumentException before partnerId is examined.
    if (BundleUtils.hasArgument(PartnerCreditPlansSpecialOfferArgs.class, bundle, "transportationTypeId")) {
      String transportationTypeId;
      transportationTypeId = bundle.getString("transportationTypeId");
      if (transportationTypeId == null) {
        throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transportationTypeId", transportationTypeId);
    } else {
      throw new IllegalArgumentException("Required argument \"transportationTypeId\" is missing and does not have an android:defaultValue");
    }
    // partnerId is checked with Bundle.containsKey alone, so a key that is present with a null
    // value passes and null is stored.
    if (bundle.containsKey("partnerId")) {
      String partnerId;
      // getString returns null when the stored value is not a String, and that null is kept under
      // the key.
      partnerId = bundle.getString("partnerId");
      __result.arguments.put("partnerId", partnerId);
    } else {
      throw new IllegalArgumentException("Required argument \"partnerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTransportationTypeId() {
    return (String) arguments.get("transportationTypeId");
  }

  @NonNull
  public String getPartnerId() {
    return (String) arguments.get("partnerId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      PartnerCreditPlansSpecialOfferArgs that = (PartnerCreditPlansSpecialOfferArgs) object;
      if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
        return false;
      }
      // Each presence check is followed by a null-safe value comparison. Unlike the direction
      // classes, there is no action id to compare.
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
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: ids "a" and "b" give 31 + 97 = 128, then 128 * 31 + 98 = 4066.
    result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
    result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerCreditPlansFragmentSpecialOfferArgs{"
        + "transportationTypeId=" + getTransportationTypeId()
        + ", partnerId=" + getPartnerId()
        + "}";
  }
}
