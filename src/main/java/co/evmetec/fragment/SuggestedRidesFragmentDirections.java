/*
 * Builds the navigation action from the suggested rides screen to the ride approval screen, with a
 * fromHistory flag that the no-argument constructor always sets to true. getArguments copies that
 * flag into a Bundle. Equality, hashing and text use the flag together with the action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class SuggestedRidesFragmentDirections {
  /**
   * Takes no parameters; every instance it returns carries fromHistory = true.
   */
  @NonNull
  public static ActionSuggestedRidesFragmentToApproveRideFragment fromHistory() {
    return new ActionSuggestedRidesFragmentToApproveRideFragment();
  }

  public static final class ActionSuggestedRidesFragmentToApproveRideFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSuggestedRidesFragmentToApproveRideFragment() {
      this.arguments.put("fromHistory", true);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor put this key, so on a constructed instance the branch always runs and
      // copies true.
      if (arguments.containsKey("fromHistory")) {
        boolean fromHistory = (boolean) arguments.get("fromHistory");
        __result.putBoolean("fromHistory", fromHistory);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_suggestedRidesFragment_to_approveRideFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionSuggestedRidesFragmentToApproveRideFragment that = (ActionSuggestedRidesFragmentToApproveRideFragment) object;
        if (arguments.containsKey("fromHistory") != that.arguments.containsKey("fromHistory")) {
          return false;
        }
        if ((boolean) arguments.get("fromHistory") != (boolean) that.arguments.get("fromHistory")) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With fromHistory true, this gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
      result = 31 * result + ((boolean) arguments.get("fromHistory") ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSuggestedRidesFragmentToApproveRideFragment(actionId=" + getActionId() + "){"
          + "fromHistory=" + (boolean) arguments.get("fromHistory")
          + "}";
    }
  }
}
