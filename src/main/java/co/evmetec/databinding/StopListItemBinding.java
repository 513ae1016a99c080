/*
 * Inflates one stop row and exposes its texts, dot images, type area and change-station click
 * target as final fields. inflate builds the row without attaching it, then checks ten ids in a
 * fixed order. Eight of the views become fields, and the two station containers are only required
 * to exist. The first absent id ends the call with a NullPointerException naming its resource.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class StopListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Dot images above and below the stop mark; callers can hide them separately, for example on the
   * first or last row.
   */
  @NonNull
  public final ImageView bottomDots;

  /**
   * Container meant to receive the click for changing station; its own children are not bound
   * here.
   */
  @NonNull
  public final LinearLayoutCompat changeStationClick;

  @NonNull
  public final TextView notCurrentStop;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final LinearLayout stationType;

  @NonNull
  public final TextView stopCity;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final ImageView topDots;

  /**
   * Arguments follow the field declaration order, which matches the call in inflate.
   */
  public StopListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomDots,
      @NonNull LinearLayoutCompat changeStationClick, @NonNull TextView notCurrentStop,
      @NonNull TextView startStation, @NonNull LinearLayout stationType,
      @NonNull TextView stopCity, @NonNull TextView stopName, @NonNull ImageView topDots) {
    this.rootView = rootView;
    this.bottomDots = bottomDots;
    this.changeStationClick = changeStationClick;
    this.notCurrentStop = notCurrentStop;
    this.startStation = startStation;
    this.stationType = stationType;
    this.stopCity = stopCity;
    this.stopName = stopName;
    this.topDots = topDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false: parent only provides layout parameters, and the caller, such as a
    // list adapter, attaches the returned row.
    View rootView = inflater.inflate(R.layout.ipsdk_stop_list_item, parent, false);
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Assigning id before each search means a break leaves id on the view that failed; only the
    // first missing one in this sequence is reported.
    missingId: {
      id = R.id.bottom_dots;
      ImageView bottomDots = ViewBindings.findChildViewById(rootView, id);
      if (bottomDots == null) {
        break missingId;
      }

      id = R.id.change_station_click;
      LinearLayoutCompat changeStationClick = ViewBindings.findChildViewById(rootView, id);
      if (changeStationClick == null) {
        break missingId;
      }

      id = R.id.not_current_stop;
      TextView notCurrentStop = ViewBindings.findChildViewById(rootView, id);
      if (notCurrentStop == null) {
        break missingId;
      }

      id = R.id.start_station;
      TextView startStation = ViewBindings.findChildViewById(rootView, id);
      if (startStation == null) {
        break missingId;
      }

      // The details and sign containers are required by the checks but no fields keep them.
      id = R.id.station_details;
      LinearLayout stationDetails = ViewBindings.findChildViewById(rootView, id);
      if (stationDetails == null) {
        break missingId;
      }

      id = R.id.station_sign;
      ConstraintLayout stationSign = ViewBindings.findChildViewById(rootView, id);
      if (stationSign == null) {
        break missingId;
      }

      id = R.id.station_type;
      LinearLayout stationType = ViewBindings.findChildViewById(rootView, id);
      if (stationType == null) {
        break missingId;
      }

      id = R.id.stop_city;
      TextView stopCity = ViewBindings.findChildViewById(rootView, id);
      if (stopCity == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.top_dots;
      ImageView topDots = ViewBindings.findChildViewById(rootView, id);
      if (topDots == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new StopListItemBinding((ConstraintLayout) rootView, bottomDots, changeStationClick,
          notCurrentStop, startStation, stationType, stopCity, stopName, topDots);
    }
    // Example: without station_sign, id still equals R.id.station_sign, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
