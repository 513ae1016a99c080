/*
 * Turns the Bundle passed to the profile submit request screen into a typed holder for the boolean
 * "isFromDrawer". fromBundle copies the value into the public arguments map, and the getter,
 * equals, hashCode and toString read it back by the same key. A Bundle without the key is rejected
 * with an exception.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class ProfileSubmitRequestFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ProfileSubmitRequestFragmentArgs fromBundle(Bundle bundle) {
    ProfileSubmitRequestFragmentArgs __result = new ProfileSubmitRequestFragmentArgs();
    bundle.setClassLoader(ProfileSubmitRequestFragmentArgs.class.getClassLoader());
    // containsKey is tested first because getBoolean alone would return false for an absent key
    // and hide the missing argument.
    if (bundle.containsKey("isFromDrawer")) {
      boolean isFromDrawer = bundle.getBoolean("isFromDrawer");
      __result.arguments.put("isFromDrawer", isFromDrawer);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromDrawer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromDrawer() {
    return (boolean) arguments.get("isFromDrawer");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileSubmitRequestFragmentArgs that = (ProfileSubmitRequestFragmentArgs) object;
    // Presence is compared before the value, so the getter is reached only when both maps hold the
    // key or both lack it.
    if (arguments.containsKey("isFromDrawer") != that.arguments.containsKey("isFromDrawer")) {
      return false;
    }
    if (getIsFromDrawer() != that.getIsFromDrawer()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31+1 = 32 when the flag is true and 31 when false, so equal objects share a
    // hash.
    result = 31 * result + (getIsFromDrawer() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return TextBuilder.start("ProfileSubmitRequestFragmentArgs{")
        .append("isFromDrawer=")
        .append(getIsFromDrawer())
        .append("}")
        .toString();
  }
}
