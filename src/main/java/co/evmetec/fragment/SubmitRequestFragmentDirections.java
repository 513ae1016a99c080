/*
 * Builds the navigation action from the submit-request screen to a second submit-request
 * destination, carrying one isFromDrawer flag. The flag is stored in a map at construction and
 * copied into a Bundle by getArguments. The same flag, together with the action id, drives
 * equality, hashing and text.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class SubmitRequestFragmentDirections {
  @NonNull
  public static ActionSubmitRequestFragmentToSubmitRequestFragment2 fromDrawer(boolean isFromDrawer) {
    return new ActionSubmitRequestFragmentToSubmitRequestFragment2(isFromDrawer);
  }

  public static final class ActionSubmitRequestFragmentToSubmitRequestFragment2 implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSubmitRequestFragmentToSubmitRequestFragment2(boolean isFromDrawer) {
      // The flag is always stored, so the key checks in getArguments and equals find it on any
      // constructed instance.
      this.arguments.put("isFromDrawer", isFromDrawer);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromDrawer")) {
        boolean isFromDrawer = (boolean) arguments.get("isFromDrawer");
        __result.putBoolean("isFromDrawer", isFromDrawer);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_submitRequestFragment_to_submitRequestFragment2;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionSubmitRequestFragmentToSubmitRequestFragment2 that = (ActionSubmitRequestFragmentToSubmitRequestFragment2) object;
        if (arguments.containsKey("isFromDrawer") != that.arguments.containsKey("isFromDrawer")) {
          return false;
        }
        // Both maps hold the flag from construction, so these unboxing casts read a stored value.
        if ((boolean) arguments.get("isFromDrawer") != (boolean) that.arguments.get("isFromDrawer")) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For true, 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; for false, the result is
      // 961 + actionId.
      result = 31 * result + ((boolean) arguments.get("isFromDrawer") ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubmitRequestFragmentToSubmitRequestFragment2(actionId=" + getActionId() + "){"
          + "isFromDrawer=" + (boolean) arguments.get("isFromDrawer")
          + "}";
    }
  }
}
