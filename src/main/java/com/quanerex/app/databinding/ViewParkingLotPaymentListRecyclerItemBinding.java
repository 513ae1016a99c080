/*
 * Binds the view_parking_lot_payment_list_recycler_item layout to typed fields for two text views,
 * two image views and the root. Both inflate overloads build the tree and pass it to bind. bind
 * looks up the five children in order and builds the binding through the private constructor. A
 * missing child, or a root that is not a ConstraintLayout, makes bind throw rather than return a
 * partly filled binding.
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

public final class ViewParkingLotPaymentListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView discount;

  /**
   * icon and nextIcon share the AppCompatImageView type, so swapping their constructor arguments
   * would still compile; only the order in bind keeps them matched to the right views.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Called only from bind with non-null views, so each public field is final and never null.
   */
  private ViewParkingLotPaymentListRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView discount,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.discount = discount;
    this.icon = icon;
    this.nextIcon = nextIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotPaymentListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingLotPaymentListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attaching is done separately
    // below, so the result is always the item's own root.
    View root = inflater.inflate(R.layout.view_parking_lot_payment_list_recycler_item, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingLotPaymentListRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Searches stop at the first miss. If address and discount are found but icon is not, id is
    // R.id.icon, and nextIcon and title are never looked up.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type ends in
      // ClassCastException here, not in the missing-view error.
      return new ViewParkingLotPaymentListRecyclerItemBinding((ConstraintLayout) rootView, address,
          discount, icon, nextIcon, title);
    }
    // getResourceName yields the qualified name, so a missing icon produces "Missing required view
    // with ID: com.quanerex.app:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
