/*
 * Gives typed field access to the six child views of the car wash history list item and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each child up under the
 * root in a fixed order. It builds the object only when all six are found, and otherwise throws a
 * NullPointerException that names the first missing view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCarWashHistoryRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView stationName;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView transactionDate;

  private ViewCarWashHistoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carNumber, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView stationName,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView transactionDate) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.icon = icon;
    this.price = price;
    this.stationName = stationName;
    this.status = status;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached and without LayoutParams from any container; the caller
   * adds getRoot() where it belongs.
   */
  @NonNull
  public static ViewCarWashHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the item root that bind needs, while parent still
   * shapes its LayoutParams; attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ViewCarWashHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_wash_history_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws after every lookup
   * passes. Example: if carNumber and icon exist but price does not, the break leaves id at
   * R.id.price and the message ends in a name of the form package:id/price.
   */
  @NonNull
  public static ViewCarWashHistoryRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.carNumber;
      AppCompatTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.stationName;
      AppCompatTextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      AppCompatTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      return new ViewCarWashHistoryRecyclerItemBinding((ConstraintLayout) rootView, carNumber,
          icon, price, stationName, status, transactionDate);
    }
    // Only reachable by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
