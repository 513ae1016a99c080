/*
 * Inflates and binds one route row whose root is a CardView, exposing the number, start and end
 * city texts, their container and two icons. It offers inflate rather than bind. The row is built
 * from ipsdk_route_list_item without attaching to parent, then eight ids are checked below it; a
 * missing id raises an exception naming it. The left dots and double arrow must exist but are not
 * kept.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class RouteListItemBinding implements ViewBinding {
  /**
   * Bound root row; getRoot and getRootCard both return it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView busIconColor;

  @NonNull
  public final ImageView dotsRight;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final ConstraintLayout startEndCities;

  /**
   * Stores the views as given. endCity, number and startCity are all TextViews in adjacent
   * positions, so inflate's positional call must keep that order.
   */
  public RouteListItemBinding(@NonNull CardView rootView, @NonNull ImageView busIconColor,
      @NonNull ImageView dotsRight, @NonNull TextView endCity, @NonNull TextView number,
      @NonNull TextView startCity, @NonNull ConstraintLayout startEndCities) {
    this.rootView = rootView;
    this.busIconColor = busIconColor;
    this.dotsRight = dotsRight;
    this.endCity = endCity;
    this.number = number;
    this.startCity = startCity;
    this.startEndCities = startEndCities;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.ipsdk_route_list_item, parent, false);
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.bus_icon_color;
      ImageView busIconColor = ViewBindings.findChildViewById(rootView, id);
      if (busIconColor == null) {
        break missingId;
      }

      // Cast after the first check and before the rest, so a non-CardView root shows as
      // ClassCastException only when bus_icon_color exists.
      CardView rootCard = (CardView) rootView;

      // dots_left and double_arrow below are checked for presence but not stored.
      id = R.id.dots_left;
      ImageView dotsLeft = ViewBindings.findChildViewById(rootView, id);
      if (dotsLeft == null) {
        break missingId;
      }

      id = R.id.dots_right;
      ImageView dotsRight = ViewBindings.findChildViewById(rootView, id);
      if (dotsRight == null) {
        break missingId;
      }

      id = R.id.double_arrow;
      ImageView doubleArrow = ViewBindings.findChildViewById(rootView, id);
      if (doubleArrow == null) {
        break missingId;
      }

      id = R.id.end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.start_end_cities;
      ConstraintLayout startEndCities = ViewBindings.findChildViewById(rootView, id);
      if (startEndCities == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new RouteListItemBinding(rootCard, busIconColor, dotsRight, endCity, number,
          startCity, startEndCities);
    }
    // id names the first absent view, resolved through the inflated row's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same root as getRoot, typed as CardView.
   */
  @NonNull
  public final CardView getRootCard() {
    return rootView;
  }
}
