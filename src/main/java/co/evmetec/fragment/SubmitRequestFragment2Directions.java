/*
 * Builds the two navigation requests leaving the second submit request screen: one to the
 * AddRKProfReq screen and one to the profile-request-confirmed screen. Both carry the same single
 * boolean "isFromDrawer" and differ only in their action id, so the flag chosen here travels on to
 * whichever screen is picked. Each factory returns an action object with a public map, and the
 * navigation controller uses its action id and the Bundle built from that map.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class SubmitRequestFragment2Directions {
  public static ActionSubmitRequestFragment2ToAddRKProfReqFragment actionToAddRKProfReq(
      boolean isFromDrawer) {
    // The caller's flag is passed on unchanged into the action's map.
    return new ActionSubmitRequestFragment2ToAddRKProfReqFragment(isFromDrawer);
  }

  public static ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment actionToProfileRequestConfirmed(
      boolean isFromDrawer) {
    // Takes the same flag as the other factory, so both destinations receive it under the
    // identical key.
    return new ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment(isFromDrawer);
  }

  public static final class ActionSubmitRequestFragment2ToAddRKProfReqFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSubmitRequestFragment2ToAddRKProfReqFragment(boolean isFromDrawer) {
      this.arguments.put("isFromDrawer", isFromDrawer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so this copy runs for every instance whose public map
      // has not been altered.
      if (arguments.containsKey("isFromDrawer")) {
        boolean isFromDrawer = (boolean) arguments.get("isFromDrawer");
        __result.putBoolean("isFromDrawer", isFromDrawer);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_submitRequestFragment2_to_addRKProfReqFragment;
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
      ActionSubmitRequestFragment2ToAddRKProfReqFragment that = (ActionSubmitRequestFragment2ToAddRKProfReqFragment) object;
      // Presence is checked before the value. Because the class must match exactly, this action is
      // never equal to the profile-request-confirmed action, even with the same flag.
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
      // Example: isFromDrawer true gives 31*1+1 = 32, then 32*31 = 992 plus the action id.
      result = 31 * result + (getIsFromDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionSubmitRequestFragment2ToAddRKProfReqFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("isFromDrawer=")
          .append(getIsFromDrawer())
          .append("}")
          .toString();
    }
  }

  /**
   * Same shape as the AddRKProfReq action above; only getActionId differs between the two.
   */
  public static final class ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment(boolean isFromDrawer) {
      this.arguments.put("isFromDrawer", isFromDrawer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Mirrors the other action: the key set in the constructor becomes a boolean entry in the
      // Bundle.
      if (arguments.containsKey("isFromDrawer")) {
        boolean isFromDrawer = (boolean) arguments.get("isFromDrawer");
        __result.putBoolean("isFromDrawer", isFromDrawer);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_submitRequestFragment2_to_profileRequestConfirmedFragment;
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
      ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment that = (ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment) object;
      // Presence is compared first, then the unboxed flags; a different class already returned
      // false above.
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
      // The action id differs from the other action's, so the same flag gives different hashes
      // across the two types, for example 992 plus each one's id when true.
      result = 31 * result + (getIsFromDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionSubmitRequestFragment2ToProfileRequestConfirmedFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("isFromDrawer=")
          .append(getIsFromDrawer())
          .append("}")
          .toString();
    }
  }
}
