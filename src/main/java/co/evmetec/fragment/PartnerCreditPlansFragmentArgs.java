/*
 * Reads two required, non-null string arguments, a transportation type id and a partner id, from a
 * navigation Bundle into a map. Getters expose them, and equals, hashCode and toString are based
 * on both. Instances come from fromBundle, which rejects the Bundle if either key is absent or
 * holds null, so an instance built there always has both values.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PartnerCreditPlansFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PartnerCreditPlansFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnerCreditPlansFragmentArgs __result = new PartnerCreditPlansFragmentArgs();
    bundle.setClassLoader(PartnerCreditPlansFragmentArgs.class.getClassLoader());
    // transportationTypeId is checked first, so a Bundle missing both keys reports
    // transportationTypeId in the exception.
    if (bundle.containsKey("transportationTypeId")) {
      String transportationTypeId;
      transportationTypeId = bundle.getString("transportationTypeId");
      // getString returns null both for a stored null and for a value of another type, and this
      // check rejects either case.
      if (transportationTypeId == null) {
        throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transportationTypeId", transportationTypeId);
    } else {
      throw new IllegalArgumentException("Required argument \"transportationTypeId\" is missing and does not have an android:defaultValue");
    }
    // Reached only after the first argument has passed; the same presence and null checks repeat
    // for partnerId.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransportationTypeId() {
    return (String) arguments.get("transportationTypeId");
  }

  @SuppressWarnings("unchecked")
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
      PartnerCreditPlansFragmentArgs that = (PartnerCreditPlansFragmentArgs) object;
      if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
        return false;
      }
      // Null-safe string comparison; for instances from fromBundle neither value is null, so this
      // reduces to String.equals.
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
    // Both ids are mixed in order with the factor 31, so swapping the two values usually changes
    // the hash.
    result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
    result = 31 * result + (getPartnerId() != null ? getPartnerId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnerCreditPlansFragmentArgs{"
        + "transportationTypeId=" + getTransportationTypeId()
        + ", partnerId=" + getPartnerId()
        + "}";
  }
}
