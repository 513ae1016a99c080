/*
 * Reads the one required boolean "isFromDrawer" out of a Bundle handed to the profile submit
 * request screen and exposes it through a getter. fromBundle is the only place here that fills the
 * map. It throws IllegalArgumentException when the key is absent, since no default value exists.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class ProfileSubmitRequestFragment2Args implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ProfileSubmitRequestFragment2Args fromBundle(Bundle bundle) {
    ProfileSubmitRequestFragment2Args __result = new ProfileSubmitRequestFragment2Args();
    // The class loader is set before any read so the Bundle can unpack stored values with this
    // app's classes.
    bundle.setClassLoader(ProfileSubmitRequestFragment2Args.class.getClassLoader());
    // Checking the key first keeps a missing argument from passing silently as getBoolean's false.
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
    ProfileSubmitRequestFragment2Args that = (ProfileSubmitRequestFragment2Args) object;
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
    // Only the flag feeds the hash: true gives 32 and false gives 31. There is no action id to add
    // here.
    result = 31 * result + (getIsFromDrawer() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return TextBuilder.start("ProfileSubmitRequestFragment2Args{")
        .append("isFromDrawer=")
        .append(getIsFromDrawer())
        .append("}")
        .toString();
  }
}
