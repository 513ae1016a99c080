/*
 * Builds the two navigation requests leaving the stop-selection screen. One goes to the stop
 * search screen with a flag saying whether the start station is being chosen. The other goes to
 * the ride approval screen with a fixed "fromHistory" flag. Each static factory returns an action
 * object holding its values in a public map. The navigation controller takes the action id and the
 * Bundle built from that map. The second factory takes no parameter, so callers cannot set its
 * flag through it.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class SelectStopStationFragmentDirections {
  /**
   * The caller's flag is boxed into the map and later copied into the Bundle under the same key.
   */
  public static ActionSelectStopStationFragmentToSearchStopFragment actionToSearchStop(
      boolean isStartStation) {
    return new ActionSelectStopStationFragmentToSearchStopFragment(isStartStation);
  }

  public static ActionSelectStopStationFragmentToApproveRideFragment actionToApproveRide() {
    return new ActionSelectStopStationFragmentToApproveRideFragment();
  }

  public static final class ActionSelectStopStationFragmentToSearchStopFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSelectStopStationFragmentToSearchStopFragment(boolean isStartStation) {
      this.arguments.put("isStartStation", isStartStation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is put by the constructor, so the Bundle carries the flag even when it is false.
      if (arguments.containsKey("isStartStation")) {
        boolean isStartStation = (boolean) arguments.get("isStartStation");
        __result.putBoolean("isStartStation", isStartStation);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectStopStationFragment_to_searchStopFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStartStation() {
      return (boolean) arguments.get("isStartStation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectStopStationFragmentToSearchStopFragment that = (ActionSelectStopStationFragmentToSearchStopFragment) object;
      // Presence is compared first; then the unboxed flags, since a boolean has no null case once
      // the key is present.
      if (arguments.containsKey("isStartStation") != that.arguments.containsKey("isStartStation")) {
        return false;
      }
      if (getIsStartStation() != that.getIsStartStation()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: isStartStation false gives 31, then 31*31 = 961 plus the action id.
      result = 31 * result + (getIsStartStation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionSelectStopStationFragmentToSearchStopFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("isStartStation=")
          .append(getIsStartStation())
          .append("}")
          .toString();
    }
  }

  public static final class ActionSelectStopStationFragmentToApproveRideFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The constructor puts false for fromHistory, so every instance starts with that value and the
     * only later change path is the public map.
     */
    public ActionSelectStopStationFragmentToApproveRideFragment() {
      arguments.put("fromHistory", false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the key exists, the Bundle sends fromHistory = false explicitly instead of leaving
      // the receiving side to fall back on a default.
      if (arguments.containsKey("fromHistory")) {
        boolean fromHistory = (boolean) arguments.get("fromHistory");
        __result.putBoolean("fromHistory", fromHistory);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectStopStationFragment_to_approveRideFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHistory() {
      return (boolean) arguments.get("fromHistory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectStopStationFragmentToApproveRideFragment that = (ActionSelectStopStationFragmentToApproveRideFragment) object;
      // Instances built by the constructor and left unchanged all hold false, so they compare
      // equal to each other.
      if (arguments.containsKey("fromHistory") != that.arguments.containsKey("fromHistory")) {
        return false;
      }
      if (getFromHistory() != that.getFromHistory()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With fromHistory false the hash is 31*31 = 961 plus the action id for each unchanged
      // instance.
      result = 31 * result + (getFromHistory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return TextBuilder.start("ActionSelectStopStationFragmentToApproveRideFragment(actionId=")
          .append(getActionId())
          .append("){")
          .append("fromHistory=")
          .append(getFromHistory())
          .append("}")
          .toString();
    }
  }
}
