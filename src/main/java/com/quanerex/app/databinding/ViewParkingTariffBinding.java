/*
 * Binds the view_parking_tariff layout, a LinearLayout holding one title text and nine
 * ZoneTariffsRow children, into one object with a field for each. The inflate overloads delegate
 * to bind, which does one id lookup per child and constructs the binding only after every lookup
 * succeeds. A missing child ends binding with an exception instead of leaving a null field behind.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsRow;

public final class ViewParkingTariffBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other row fields are typed as ZoneTariffsRow, so they get their type from the
   * layout and not from a plain View lookup.
   */
  @NonNull
  public final ZoneTariffsRow dailyCapRow;

  @NonNull
  public final ZoneTariffsRow firstHourRow;

  @NonNull
  public final ZoneTariffsRow freeTimeRow;

  @NonNull
  public final ZoneTariffsRow hourPriceRow;

  @NonNull
  public final ZoneTariffsRow maxTimeRow;

  @NonNull
  public final ZoneTariffsRow secondHourRow;

  @NonNull
  public final AppCompatTextView tariffTitle;

  @NonNull
  public final ZoneTariffsRow thirdHourRow;

  @NonNull
  public final ZoneTariffsRow timeRangeRow;

  @NonNull
  public final ZoneTariffsRow totalDaysRow;

  /**
   * Reachable only from bind, which passes non-null views for all ten children.
   */
  private ViewParkingTariffBinding(@NonNull LinearLayout rootView,
      @NonNull ZoneTariffsRow dailyCapRow, @NonNull ZoneTariffsRow firstHourRow,
      @NonNull ZoneTariffsRow freeTimeRow, @NonNull ZoneTariffsRow hourPriceRow,
      @NonNull ZoneTariffsRow maxTimeRow, @NonNull ZoneTariffsRow secondHourRow,
      @NonNull AppCompatTextView tariffTitle, @NonNull ZoneTariffsRow thirdHourRow,
      @NonNull ZoneTariffsRow timeRangeRow, @NonNull ZoneTariffsRow totalDaysRow) {
    this.rootView = rootView;
    this.dailyCapRow = dailyCapRow;
    this.firstHourRow = firstHourRow;
    this.freeTimeRow = freeTimeRow;
    this.hourPriceRow = hourPriceRow;
    this.maxTimeRow = maxTimeRow;
    this.secondHourRow = secondHourRow;
    this.tariffTitle = tariffTitle;
    this.thirdHourRow = thirdHourRow;
    this.timeRangeRow = timeRangeRow;
    this.totalDaysRow = totalDaysRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the new root, not the parent. bind
    // needs that root to find the rows.
    View root = inflater.inflate(R.layout.view_parking_tariff, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingTariffBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception below.
    int id;
    // Ids are checked alphabetically: dailyCapRow, firstHourRow, and so on through totalDaysRow.
    // If only freeTimeRow and timeRangeRow were absent, the exception names freeTimeRow. The third
    // lookup breaks before timeRangeRow is ever tried.
    missingId: {
      id = R.id.dailyCapRow;
      // findChildViewById is generic, so this assignment casts. A view with this id that is not a
      // ZoneTariffsRow fails with ClassCastException, not with the missing-view message.
      ZoneTariffsRow dailyCapRow = ViewBindings.findChildViewById(rootView, id);
      if (dailyCapRow == null) {
        break missingId;
      }

      id = R.id.firstHourRow;
      ZoneTariffsRow firstHourRow = ViewBindings.findChildViewById(rootView, id);
      if (firstHourRow == null) {
        break missingId;
      }

      id = R.id.freeTimeRow;
      ZoneTariffsRow freeTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeRow == null) {
        break missingId;
      }

      id = R.id.hourPriceRow;
      ZoneTariffsRow hourPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (hourPriceRow == null) {
        break missingId;
      }

      id = R.id.maxTimeRow;
      ZoneTariffsRow maxTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (maxTimeRow == null) {
        break missingId;
      }

      id = R.id.secondHourRow;
      ZoneTariffsRow secondHourRow = ViewBindings.findChildViewById(rootView, id);
      if (secondHourRow == null) {
        break missingId;
      }

      id = R.id.tariffTitle;
      AppCompatTextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTitle == null) {
        break missingId;
      }

      id = R.id.thirdHourRow;
      ZoneTariffsRow thirdHourRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdHourRow == null) {
        break missingId;
      }

      id = R.id.timeRangeRow;
      ZoneTariffsRow timeRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeRow == null) {
        break missingId;
      }

      id = R.id.totalDaysRow;
      ZoneTariffsRow totalDaysRow = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysRow == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes that is the layout's root type; the ten children
      // are passed in the constructor's order, not the lookup order.
      return new ViewParkingTariffBinding((LinearLayout) rootView, dailyCapRow, firstHourRow,
          freeTimeRow, hourPriceRow, maxTimeRow, secondHourRow, tariffTitle, thirdHourRow,
          timeRangeRow, totalDaysRow);
    }
    // getResourceName maps the saved id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
