/*
 * Reads the required isTrain flag out of a navigation Bundle into a map and exposes it; equality,
 * hashing and text are all built from that one value.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class NotInStationFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotInStationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotInStationFragmentArgs __result = new NotInStationFragmentArgs();
    // Setting the class loader before any read lets the Bundle unmarshal values of app classes.
    bundle.setClassLoader(NotInStationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isTrain")) {
      boolean isTrain = bundle.getBoolean("isTrain");
      __result.arguments.put("isTrain", isTrain);
    } else {
      // There is no default, so a Bundle without isTrain fails here instead of leaving getIsTrain
      // to unbox a missing value.
      throw new IllegalArgumentException("Required argument \"isTrain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTrain() {
    return (boolean) arguments.get("isTrain");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      NotInStationFragmentArgs that = (NotInStationFragmentArgs) object;
      if (arguments.containsKey("isTrain") != that.arguments.containsKey("isTrain")) {
        return false;
      }
      if (getIsTrain() != that.getIsTrain()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 for true and 31 for false.
    result = 31 * result + (getIsTrain() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotInStationFragmentArgs{"
        + "isTrain=" + getIsTrain()
        + "}";
  }
}
