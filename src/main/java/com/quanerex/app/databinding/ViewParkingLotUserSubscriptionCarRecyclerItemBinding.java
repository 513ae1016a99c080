/*
 * Binds the view_parking_lot_user_subscription_car_recycler_item layout to fields for two image
 * views, one text view and the root. The inflate overloads inflate the layout and pass it to bind.
 * bind finds the three children in order and builds the binding, and it throws if one is absent or
 * the root is not a ConstraintLayout.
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

public final class ViewParkingLotUserSubscriptionCarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView carText;

  @NonNull
  public final AppCompatImageView nextArrow;

  /**
   * Only bind calls this, with three verified non-null views, so the public fields are never null.
   */
  private ViewParkingLotUserSubscriptionCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatTextView carText,
      @NonNull AppCompatImageView nextArrow) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carText = carText;
    this.nextArrow = nextArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionCarRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionCarRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot is false, so the returned view
    // is the item root itself.
    View root = inflater.inflate(R.layout.view_parking_lot_user_subscription_car_recycler_item, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionCarRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If carImage is found but carText is not, id is R.id.carText when the block is left, and
    // nextArrow is never searched.
    missingId: {
      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carText;
      AppCompatTextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      AppCompatImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ViewParkingLotUserSubscriptionCarRecyclerItemBinding((ConstraintLayout) rootView,
          carImage, carText, nextArrow);
    }
    // Produces the qualified name of the first missing id, for example the carText entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
