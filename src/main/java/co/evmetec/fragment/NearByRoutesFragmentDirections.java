/*
 * Builds navigation directions from the nearby-routes screen to the stop selection screen,
 * carrying a route details object and a fromApprove flag that the factory always sets to false.
 * Arguments live in a map, so getArguments can copy each present key into a Bundle for the action
 * named by getActionId. Equality and hashing compare the same map entries, and hashing also
 * includes the action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.model.RouteDetailsRepo;

import java.io.Serializable;
import java.util.HashMap;

public final class NearByRoutesFragmentDirections {
  /**
   * Sole factory: it passes the repo through unchanged, and null is accepted.
   */
  @NonNull
  public static ActionNearByRoutesFragmentToSelectStopStationFragment from(
      @Nullable RouteDetailsRepo routeDetailsRepo) {
    return new ActionNearByRoutesFragmentToSelectStopStationFragment(routeDetailsRepo);
  }

  public static final class ActionNearByRoutesFragmentToSelectStopStationFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionNearByRoutesFragmentToSelectStopStationFragment(
        @Nullable RouteDetailsRepo routeDetailsRepo) {
      // The constructor always stores fromApprove, so equals, hashCode and toString can unbox it
      // directly.
      this.arguments.put("fromApprove", false);
      this.arguments.put("routeDetailsRepo", routeDetailsRepo);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromApprove")) {
        boolean fromApprove = (boolean) arguments.get("fromApprove");
        __result.putBoolean("fromApprove", fromApprove);
      }
      if (arguments.containsKey("routeDetailsRepo")) {
        RouteDetailsRepo routeDetailsRepo = (RouteDetailsRepo) arguments.get("routeDetailsRepo");
        // The type check runs on the class, not the instance, so a null repo is still written with
        // putParcelable as a null entry. The Serializable branch and the exception are reached
        // only if RouteDetailsRepo is not Parcelable.
        if (Parcelable.class.isAssignableFrom(RouteDetailsRepo.class) || routeDetailsRepo == null) {
          __result.putParcelable("routeDetailsRepo", Parcelable.class.cast(routeDetailsRepo));
        } else if (Serializable.class.isAssignableFrom(RouteDetailsRepo.class)) {
          __result.putSerializable("routeDetailsRepo", Serializable.class.cast(routeDetailsRepo));
        } else {
          throw new UnsupportedOperationException(RouteDetailsRepo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nearByRoutesFragment_to_selectStopStationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteDetailsRepo getRouteDetailsRepo() {
      return (RouteDetailsRepo) arguments.get("routeDetailsRepo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionNearByRoutesFragmentToSelectStopStationFragment that = (ActionNearByRoutesFragmentToSelectStopStationFragment) object;
        if (arguments.containsKey("fromApprove") != that.arguments.containsKey("fromApprove")) {
          return false;
        }
        if ((boolean) arguments.get("fromApprove") != (boolean) that.arguments.get("fromApprove")) {
          return false;
        }
        if (arguments.containsKey("routeDetailsRepo") != that.arguments.containsKey("routeDetailsRepo")) {
          return false;
        }
        // Two null repos count as equal; otherwise the repo's own equals decides.
        if (getRouteDetailsRepo() != null ? !getRouteDetailsRepo().equals(that.getRouteDetailsRepo()) : that.getRouteDetailsRepo() != null) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With fromApprove false and a null repo, this gives 31*1+0 = 31, then 31*31+0 = 961, then
      // 31*961 + actionId = 29791 + actionId.
      result = 31 * result + ((boolean) arguments.get("fromApprove") ? 1 : 0);
      result = 31 * result + (getRouteDetailsRepo() != null ? getRouteDetailsRepo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNearByRoutesFragmentToSelectStopStationFragment(actionId=" + getActionId() + "){"
          + "fromApprove=" + (boolean) arguments.get("fromApprove")
          + ", routeDetailsRepo=" + getRouteDetailsRepo()
          + "}";
    }
  }
}
