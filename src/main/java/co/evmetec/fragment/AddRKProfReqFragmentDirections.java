/*
 * Builds the navigation request that leads from the AddRKProfReq screen to the
 * profile-request-confirmed screen, carrying one boolean under the key "isFromDrawer". The static
 * factory creates the action object. A navigation controller then reads getActionId for the route
 * and getArguments for the Bundle it hands over. The flag lives in the public arguments map, and
 * the getter, equals, hashCode and toString all read it by that same key string.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class AddRKProfReqFragmentDirections {
  public static ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment actionToProfileRequestConfirmed(
      boolean isFromDrawer) {
    // The flag is stored boxed in the map and copied into a Bundle only when navigation asks for
    // it.
    return new ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment(isFromDrawer);
  }

  public static final class ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment(boolean isFromDrawer) {
      this.arguments.put("isFromDrawer", isFromDrawer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so this branch runs unless the public map was changed
      // afterwards. The Bundle key must stay the same string as the map key.
      if (arguments.containsKey("isFromDrawer")) {
        boolean isFromDrawer = (boolean) arguments.get("isFromDrawer");
        __result.putBoolean("isFromDrawer", isFromDrawer);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addRKProfReqFragment_to_profileRequestConfirmedFragment;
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
      ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment that = (ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment) object;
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
      // Example: with isFromDrawer true, result is 31*1+1 = 32, then 32*31 plus the action id, so
      // 992 plus the id. With false it is 961 plus the id.
      result = 31 * result + (getIsFromDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionAddRKProfReqFragmentToProfileRequestConfirmedFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("isFromDrawer=")
          .append(getIsFromDrawer())
          .append("}")
          .toString();
    }
  }
}
