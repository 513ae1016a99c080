/*
 * Builds the two navigation actions that leave the approve-ride screen, each pairing a fixed
 * action id with arguments packed into a Bundle. The static factories create the action objects,
 * and the navigation library then calls getArguments and getActionId on them. Both constructors
 * set fromApprove to true, and the done-ticket action also fixes isFromInspection to false, so
 * callers choose only fromHistory.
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

public final class ApproveRideFragmentDirections {
  @NonNull
  public static ActionToDoneTicketFragment actionToDoneTicketFragment(boolean fromHistory) {
    return new ActionToDoneTicketFragment(fromHistory);
  }

  @NonNull
  public static ActionToSelectStopStationFragment actionToSelectStopStationFragment() {
    return new ActionToSelectStopStationFragment();
  }

  public static final class ActionToDoneTicketFragment implements NavDirections {
    /**
     * Argument values keyed by name. The constructor fills all three keys, so the boolean unboxing
     * in equals, hashCode and toString finds a value for each.
     */
    public final HashMap arguments = new HashMap();

    public ActionToDoneTicketFragment(boolean fromHistory) {
      this.arguments.put("fromApprove", true);
      this.arguments.put("fromHistory", fromHistory);
      this.arguments.put("isFromInspection", false);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A key is copied only if it is present in the map; with the constructor as written, all
      // three flags reach the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromApprove")) {
        boolean fromApprove = (boolean) arguments.get("fromApprove");
        __result.putBoolean("fromApprove", fromApprove);
      }
      if (arguments.containsKey("fromHistory")) {
        boolean fromHistory = (boolean) arguments.get("fromHistory");
        __result.putBoolean("fromHistory", fromHistory);
      }
      if (arguments.containsKey("isFromInspection")) {
        boolean isFromInspection = (boolean) arguments.get("isFromInspection");
        __result.putBoolean("isFromInspection", isFromInspection);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id takes part in equality and hashing, so it is compared after the argument
      // values.
      return R.id.action_approveRideFragment_to_doneTicketFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionToDoneTicketFragment that = (ActionToDoneTicketFragment) object;
        // Key presence is compared before values, so two actions must carry the same set of
        // arguments before their values are compared.
        if (arguments.containsKey("fromApprove") != that.arguments.containsKey("fromApprove")) {
          return false;
        }
        if ((boolean) arguments.get("fromApprove") != (boolean) that.arguments.get("fromApprove")) {
          return false;
        }
        if (arguments.containsKey("fromHistory") != that.arguments.containsKey("fromHistory")) {
          return false;
        }
        if ((boolean) arguments.get("fromHistory") != (boolean) that.arguments.get("fromHistory")) {
          return false;
        }
        if (arguments.containsKey("isFromInspection") != that.arguments.containsKey("isFromInspection")) {
          return false;
        }
        if ((boolean) arguments.get("isFromInspection") != (boolean) that.arguments.get("isFromInspection")) {
          return false;
        }
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example for fromHistory true: 31 + 1 = 32, then 32 * 31 + 1 = 993, then 993 * 31 + 0 =
      // 30783, then 30783 * 31 plus the action id; int arithmetic wraps on overflow.
      result = 31 * result + ((boolean) arguments.get("fromApprove") ? 1 : 0);
      result = 31 * result + ((boolean) arguments.get("fromHistory") ? 1 : 0);
      result = 31 * result + ((boolean) arguments.get("isFromInspection") ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApproveRideFragmentToDoneTicketFragment(actionId=" + getActionId() + "){"
          + "fromApprove=" + (boolean) arguments.get("fromApprove")
          + ", fromHistory=" + (boolean) arguments.get("fromHistory")
          + ", isFromInspection=" + (boolean) arguments.get("isFromInspection")
          + "}";
    }
  }

  public static final class ActionToSelectStopStationFragment implements NavDirections {
    /**
     * The constructor stores routeDetailsRepo as null, so this action carries a null repo unless
     * the public map is changed.
     */
    public final HashMap arguments = new HashMap();

    public ActionToSelectStopStationFragment() {
      this.arguments.put("fromApprove", true);
      this.arguments.put("routeDetailsRepo", null);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromApprove")) {
        boolean fromApprove = (boolean) arguments.get("fromApprove");
        __result.putBoolean("fromApprove", fromApprove);
      }
      if (arguments.containsKey("routeDetailsRepo")) {
        RouteDetailsRepo routeDetailsRepo = (RouteDetailsRepo) arguments.get("routeDetailsRepo");
        // A null repo takes this branch whatever its class is, because the right side of the || is
        // true. Parcelable.class.cast(null) returns null, so the Bundle holds the key with a null
        // value.
        if (Parcelable.class.isAssignableFrom(RouteDetailsRepo.class) || routeDetailsRepo == null) {
          __result.putParcelable("routeDetailsRepo", (Parcelable) Parcelable.class.cast(routeDetailsRepo));
        } else if (Serializable.class.isAssignableFrom(RouteDetailsRepo.class)) {
          __result.putSerializable("routeDetailsRepo", (Serializable) Serializable.class.cast(routeDetailsRepo));
        } else {
          throw new UnsupportedOperationException(RouteDetailsRepo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_approveRideFragment_to_selectStopStationFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RouteDetailsRepo getRouteDetailsRepo() {
      // Returns whatever is stored under the key, which is null for an action built by the
      // constructor. The cast throws ClassCastException if the map holds another type.
      return (RouteDetailsRepo) arguments.get("routeDetailsRepo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionToSelectStopStationFragment that = (ActionToSelectStopStationFragment) object;
        if (arguments.containsKey("fromApprove") != that.arguments.containsKey("fromApprove")) {
          return false;
        }
        if ((boolean) arguments.get("fromApprove") != (boolean) that.arguments.get("fromApprove")) {
          return false;
        }
        if (arguments.containsKey("routeDetailsRepo") != that.arguments.containsKey("routeDetailsRepo")) {
          return false;
        }
        // Null-safe comparison: two null repos count as equal, and otherwise
        // RouteDetailsRepo.equals decides.
        if (getRouteDetailsRepo() != null ? !getRouteDetailsRepo().equals(that.getRouteDetailsRepo()) : that.getRouteDetailsRepo() != null) {
          return false;
        }
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + ((boolean) arguments.get("fromApprove") ? 1 : 0);
      // A null repo contributes 0, which matches the null-equal case in equals, so equal actions
      // hash alike.
      result = 31 * result + (getRouteDetailsRepo() != null ? getRouteDetailsRepo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApproveRideFragmentToSelectStopStationFragment(actionId=" + getActionId() + "){"
          + "fromApprove=" + (boolean) arguments.get("fromApprove")
          + ", routeDetailsRepo=" + getRouteDetailsRepo()
          + "}";
    }
  }
}
