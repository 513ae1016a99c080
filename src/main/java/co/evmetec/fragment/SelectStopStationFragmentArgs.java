/*
 * Unpacks the stop-selection screen's arguments from a Bundle: a required boolean "fromApprove"
 * and a required RouteDetailsRepo object. fromBundle checks the keys in that order, stores each
 * value in the public arguments map, and throws on the first one missing. A Bundle lacking both
 * keys therefore reports only "fromApprove". The getters, equals, hashCode and toString all read
 * the same map.
 */
package co.evmetec.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;
import co.evmetec.model.RouteDetailsRepo;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectStopStationFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static SelectStopStationFragmentArgs fromBundle(Bundle bundle) {
    SelectStopStationFragmentArgs __result = new SelectStopStationFragmentArgs();
    // Setting the class loader first lets the Bundle rebuild the RouteDetailsRepo object, which is
    // stored as a Parcelable or Serializable and needs the app's classes to be read back.
    bundle.setClassLoader(SelectStopStationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromApprove")) {
      boolean fromApprove = bundle.getBoolean("fromApprove");
      __result.arguments.put("fromApprove", fromApprove);
    } else {
      throw new IllegalArgumentException("Required argument \"fromApprove\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("routeDetailsRepo")) {
      // The test is on the class, not the stored value, so it gives the same answer on every call;
      // it decides whether such an object can be carried in a Bundle at all.
      if (Parcelable.class.isAssignableFrom(RouteDetailsRepo.class) || Serializable.class.isAssignableFrom(RouteDetailsRepo.class)) {
        // bundle.get returns the stored object, or null if the key maps to null. A value of
        // another type fails the cast with ClassCastException.
        RouteDetailsRepo routeDetailsRepo = (RouteDetailsRepo) bundle.get("routeDetailsRepo");
        __result.arguments.put("routeDetailsRepo", routeDetailsRepo);
      } else {
        throw new UnsupportedOperationException(RouteDetailsRepo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"routeDetailsRepo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromApprove() {
    return (boolean) arguments.get("fromApprove");
  }

  @SuppressWarnings("unchecked")
  public RouteDetailsRepo getRouteDetailsRepo() {
    return (RouteDetailsRepo) arguments.get("routeDetailsRepo");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectStopStationFragmentArgs that = (SelectStopStationFragmentArgs) object;
    if (arguments.containsKey("fromApprove") != that.arguments.containsKey("fromApprove")) {
      return false;
    }
    if (getFromApprove() != that.getFromApprove()) {
      return false;
    }
    if (arguments.containsKey("routeDetailsRepo") != that.arguments.containsKey("routeDetailsRepo")) {
      return false;
    }
    // Repo comparison relies on RouteDetailsRepo.equals, so two holders match only as far as that
    // class defines equality. Null on both sides counts as equal.
    if (getRouteDetailsRepo() != null ? !getRouteDetailsRepo().equals(that.getRouteDetailsRepo()) : that.getRouteDetailsRepo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromApprove() ? 1 : 0);
    // Example: fromApprove true and a null repo give 32, then 32*31+0 = 992.
    result = 31 * result + (getRouteDetailsRepo() != null ? getRouteDetailsRepo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return TextBuilder.start("SelectStopStationFragmentArgs{")
        .append("fromApprove=")
        .append(getFromApprove())
        .append(", ")
        .append("routeDetailsRepo=")
        .append(getRouteDetailsRepo())
        .append("}")
        .toString();
  }
}
