/*
 * Reads the approve-ride screen's navigation arguments from a Bundle into a map and exposes them
 * with value-based equality. fromBundle is the only code that fills the map, and it requires the
 * fromHistory flag, so getFromHistory, equals, hashCode and toString all expect that key to be
 * present.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ApproveRideFragmentArgs implements NavArgs {
  /**
   * Parsed values keyed by argument name. An instance made with the implicit constructor has an
   * empty map, and getFromHistory on it throws NullPointerException when unboxing.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ApproveRideFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApproveRideFragmentArgs __result = new ApproveRideFragmentArgs();
    if (BundleUtils.hasArgument(ApproveRideFragmentArgs.class, bundle, "fromHistory")) {
      boolean fromHistory = bundle.getBoolean("fromHistory");
      __result.arguments.put("fromHistory", fromHistory);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHistory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getFromHistory() {
    return (boolean) arguments.get("fromHistory");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ApproveRideFragmentArgs that = (ApproveRideFragmentArgs) object;
      if (arguments.containsKey("fromHistory") != that.arguments.containsKey("fromHistory")) {
        return false;
      }
      if (getFromHistory() != that.getFromHistory()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: fromHistory true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getFromHistory() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApproveRideFragmentArgs{"
        + "fromHistory=" + getFromHistory()
        + "}";
  }
}
