/*
 * Inflates one third-level travel history item and binds it to typed fields. inflate creates the
 * item under an optional parent without attaching it, then looks up ten ids in order. The first
 * missing one stops it with a NullPointerException naming that id. The details wrapper and the
 * separator are only required to exist, and the other eight views are stored with the root cast to
 * ConstraintLayout. getRoot and getRootView both return that root.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Each binding wraps the views of one inflated item, so a list needs one binding per inflated row.
 */
@SuppressWarnings("unused")
public final class TravelHistoryThirdLevelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelAmount;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelArrivalTime;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelBoardingTime;

  @NonNull
  public final MaterialCardView travelHistoryThirdLevelCardViewOuter;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelDepartureStation;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelLineNumber;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelNeedDepartureUpdate;

  @NonNull
  public final AppCompatTextView travelHistoryThirdLevelOriginalAmount;

  /**
   * Stores the views unchecked; inflate guarantees they come from one freshly inflated item.
   */
  public TravelHistoryThirdLevelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView travelHistoryThirdLevelAmount,
      @NonNull AppCompatTextView travelHistoryThirdLevelArrivalTime,
      @NonNull AppCompatTextView travelHistoryThirdLevelBoardingTime,
      @NonNull MaterialCardView travelHistoryThirdLevelCardViewOuter,
      @NonNull AppCompatTextView travelHistoryThirdLevelDepartureStation,
      @NonNull AppCompatTextView travelHistoryThirdLevelLineNumber,
      @NonNull AppCompatTextView travelHistoryThirdLevelNeedDepartureUpdate,
      @NonNull AppCompatTextView travelHistoryThirdLevelOriginalAmount) {
    this.rootView = rootView;
    this.travelHistoryThirdLevelAmount = travelHistoryThirdLevelAmount;
    this.travelHistoryThirdLevelArrivalTime = travelHistoryThirdLevelArrivalTime;
    this.travelHistoryThirdLevelBoardingTime = travelHistoryThirdLevelBoardingTime;
    this.travelHistoryThirdLevelCardViewOuter = travelHistoryThirdLevelCardViewOuter;
    this.travelHistoryThirdLevelDepartureStation = travelHistoryThirdLevelDepartureStation;
    this.travelHistoryThirdLevelLineNumber = travelHistoryThirdLevelLineNumber;
    this.travelHistoryThirdLevelNeedDepartureUpdate = travelHistoryThirdLevelNeedDepartureUpdate;
    this.travelHistoryThirdLevelOriginalAmount = travelHistoryThirdLevelOriginalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers avoid a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * parent may be null; it is used only for the root's layout params and the item is not attached
   * to it.
   */
  @NonNull
  public static TravelHistoryThirdLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller adds the returned root to its container. A non-null
    // parent lets the root's layout_ attributes become layout params of the parent's type.
    View rootView = inflater.inflate(R.layout.ipsdk_travel_history_third_level_item, parent, false);
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left on the failing id, while success returns from inside
    // the block; only failures reach the message code after it.
    missingId: {
      // The first check is on a view that is required but not stored; if it is missing, the
      // message names ll_third_level_details_wrapper and none of the text views are looked up.
      id = R.id.ll_third_level_details_wrapper;
      LinearLayoutCompat llThirdLevelDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLevelDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_amount;
      // findChildViewById is generic, so the class check happens at this assignment: an element
      // with this id that is not an AppCompatTextView makes inflate throw ClassCastException
      // instead of the missing-view message.
      AppCompatTextView travelHistoryThirdLevelAmount = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelAmount == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_arrival_time;
      AppCompatTextView travelHistoryThirdLevelArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelArrivalTime == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_boarding_time;
      AppCompatTextView travelHistoryThirdLevelBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelBoardingTime == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_card_view_outer;
      MaterialCardView travelHistoryThirdLevelCardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelCardViewOuter == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_departure_station;
      AppCompatTextView travelHistoryThirdLevelDepartureStation = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelDepartureStation == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_line_number;
      AppCompatTextView travelHistoryThirdLevelLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelLineNumber == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_need_departure_update;
      AppCompatTextView travelHistoryThirdLevelNeedDepartureUpdate = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelNeedDepartureUpdate == null) {
        break missingId;
      }

      id = R.id.travel_history_third_level_original_amount;
      AppCompatTextView travelHistoryThirdLevelOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelOriginalAmount == null) {
        break missingId;
      }

      // Typed as plain View, so any element class with this id passes; it is required but not kept
      // in a field.
      id = R.id.travel_history_third_level_separator;
      View travelHistoryThirdLevelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (travelHistoryThirdLevelSeparator == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root of another type throws ClassCastException only
      // when all ten views were found.
      return new TravelHistoryThirdLevelItemBinding((ConstraintLayout) rootView,
          travelHistoryThirdLevelAmount, travelHistoryThirdLevelArrivalTime,
          travelHistoryThirdLevelBoardingTime, travelHistoryThirdLevelCardViewOuter,
          travelHistoryThirdLevelDepartureStation, travelHistoryThirdLevelLineNumber,
          travelHistoryThirdLevelNeedDepartureUpdate, travelHistoryThirdLevelOriginalAmount);
    }
    // Resolves the failing id to its package:id/entry name, for example one ending in
    // id/travel_history_third_level_separator.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; it reports that the inflated layout does not match
    // this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
