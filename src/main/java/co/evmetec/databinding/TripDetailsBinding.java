/*
 * Binds a trip details card rooted in a ConstraintLayout, covering views for departure and arrival
 * stations, arrival time, an agency logo and related items. bind checks seventeen ids below the
 * root in a fixed order and throws naming the first absent one. Five of them must be present but
 * are not kept: departure_station_title, both card views, road_line_wrapper and show_map. The
 * constructor stores the twelve kept views, and getRoot returns the root layout.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.card.MaterialCardView;

public final class TripDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agencyLogoSmall;

  @NonNull
  public final AppCompatTextView arrivalTime;

  @NonNull
  public final AppCompatTextView arriveStation;

  @NonNull
  public final AppCompatTextView arriveStationTitle;

  /**
   * Bound from card_view_constraint_layout_details; a ConstraintLayout nested below rootView and
   * distinct from it.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Its title view departure_station_title is required by bind but not kept, unlike
   * arriveStationTitle.
   */
  @NonNull
  public final AppCompatTextView departureStation;

  /**
   * Plain View from divider, reachable only through View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView doneEndStationImage;

  @NonNull
  public final AppCompatImageView doneStartStationImage;

  @NonNull
  public final AppCompatTextView remindMe;

  /**
   * Plain View from road_line; its road_line_wrapper container is required but not stored.
   */
  @NonNull
  public final View roadLine;

  @NonNull
  public final AppCompatTextView stationsToTarget;

  /**
   * Stores the views as given. Six AppCompatTextView parameters share one type, so bind's
   * positional call must keep their order: arrivalTime, arriveStation, arriveStationTitle,
   * departureStation, remindMe, stationsToTarget.
   */
  public TripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agencyLogoSmall, @NonNull AppCompatTextView arrivalTime,
      @NonNull AppCompatTextView arriveStation, @NonNull AppCompatTextView arriveStationTitle,
      @NonNull ConstraintLayout detailsLayout, @NonNull AppCompatTextView departureStation,
      @NonNull View divider, @NonNull AppCompatImageView doneEndStationImage,
      @NonNull AppCompatImageView doneStartStationImage, @NonNull AppCompatTextView remindMe,
      @NonNull View roadLine, @NonNull AppCompatTextView stationsToTarget) {
    this.rootView = rootView;
    this.agencyLogoSmall = agencyLogoSmall;
    this.arrivalTime = arrivalTime;
    this.arriveStation = arriveStation;
    this.arriveStationTitle = arriveStationTitle;
    this.detailsLayout = detailsLayout;
    this.departureStation = departureStation;
    this.divider = divider;
    this.doneEndStationImage = doneEndStationImage;
    this.doneStartStationImage = doneStartStationImage;
    this.remindMe = remindMe;
    this.roadLine = roadLine;
    this.stationsToTarget = stationsToTarget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root; the cast happens only after every lookup passes.
   */
  @NonNull
  public static TripDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported, e.g. agency_logo_small before
      // anything else.
      id = R.id.agency_logo_small;
      AppCompatImageView agencyLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (agencyLogoSmall == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      AppCompatTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrive_station;
      AppCompatTextView arriveStation = ViewBindings.findChildViewById(rootView, id);
      if (arriveStation == null) {
        break missingId;
      }

      id = R.id.arrive_station_title;
      AppCompatTextView arriveStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (arriveStationTitle == null) {
        break missingId;
      }

      id = R.id.card_view_constraint_layout_details;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.departure_station;
      AppCompatTextView departureStation = ViewBindings.findChildViewById(rootView, id);
      if (departureStation == null) {
        break missingId;
      }

      id = R.id.departure_station_title;
      AppCompatTextView departureStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (departureStationTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_done_end_station;
      AppCompatImageView doneEndStationImage = ViewBindings.findChildViewById(rootView, id);
      if (doneEndStationImage == null) {
        break missingId;
      }

      id = R.id.img_done_start_station;
      AppCompatImageView doneStartStationImage = ViewBindings.findChildViewById(rootView, id);
      if (doneStartStationImage == null) {
        break missingId;
      }

      // Both MaterialCardViews are presence checks only; a view with these ids that is not a
      // MaterialCardView throws ClassCastException here rather than being reported missing.
      id = R.id.inner_card_view_details;
      MaterialCardView innerCardViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (innerCardViewDetails == null) {
        break missingId;
      }

      id = R.id.outer_card_view_details;
      MaterialCardView outerCardViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (outerCardViewDetails == null) {
        break missingId;
      }

      id = R.id.remind_me;
      AppCompatTextView remindMe = ViewBindings.findChildViewById(rootView, id);
      if (remindMe == null) {
        break missingId;
      }

      id = R.id.road_line;
      View roadLine = ViewBindings.findChildViewById(rootView, id);
      if (roadLine == null) {
        break missingId;
      }

      id = R.id.road_line_wrapper;
      LinearLayoutCompat roadLineWrapper = ViewBindings.findChildViewById(rootView, id);
      if (roadLineWrapper == null) {
        break missingId;
      }

      // show_map is required but not kept, so the binding exposes no reference to it.
      id = R.id.show_map;
      AppCompatTextView showMap = ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
        break missingId;
      }

      id = R.id.stations_to_target;
      AppCompatTextView stationsToTarget = ViewBindings.findChildViewById(rootView, id);
      if (stationsToTarget == null) {
        break missingId;
      }

      // Reached only when all seventeen ids are found.
      return new TripDetailsBinding((ConstraintLayout) rootView, agencyLogoSmall, arrivalTime,
          arriveStation, arriveStationTitle, detailsLayout, departureStation, divider,
          doneEndStationImage, doneStartStationImage, remindMe, roadLine, stationsToTarget);
    }
    // id holds the lookup that broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
