/*
 * Binds the view_parking_lot_user_subscription_history_recycler layout to typed fields: a nested
 * container, four text views, one image and the root. Both inflate overloads build the tree and
 * hand its root to bind. bind resolves the six children in a fixed order and passes them to the
 * private constructor. bind throws when a child is missing or the root is not a ConstraintLayout.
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

public final class ViewParkingLotUserSubscriptionHistoryRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * infoContainer is a ConstraintLayout inside the root; findChildViewById searches beneath the
   * root, so it finds this container wherever it sits in the tree.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView parkingLotAddress;

  @NonNull
  public final AppCompatTextView purchaseDate;

  /**
   * repurchaseButton is declared as an AppCompatTextView, so the view with this id must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView repurchaseButton;

  @NonNull
  public final AppCompatImageView repurchaseIcon;

  /**
   * bind calls this only after all six lookups return non-null, so every field is non-null and
   * final.
   */
  private ViewParkingLotUserSubscriptionHistoryRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView parkingLotAddress, @NonNull AppCompatTextView purchaseDate,
      @NonNull AppCompatTextView repurchaseButton, @NonNull AppCompatImageView repurchaseIcon) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.name = name;
    this.parkingLotAddress = parkingLotAddress;
    this.purchaseDate = purchaseDate;
    this.repurchaseButton = repurchaseButton;
    this.repurchaseIcon = repurchaseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionHistoryRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionHistoryRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned as is; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_parking_lot_user_subscription_history_recycler, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionHistoryRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups stop at the first miss. If infoContainer, name and parkingLotAddress are found but
    // purchaseDate is not, id is R.id.purchaseDate, and repurchaseButton and repurchaseIcon are
    // skipped.
    missingId: {
      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parkingLotAddress;
      AppCompatTextView parkingLotAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotAddress == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      AppCompatTextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.repurchaseButton;
      AppCompatTextView repurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseButton == null) {
        break missingId;
      }

      id = R.id.repurchaseIcon;
      AppCompatImageView repurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (repurchaseIcon == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewParkingLotUserSubscriptionHistoryRecyclerBinding((ConstraintLayout) rootView,
          infoContainer, name, parkingLotAddress, purchaseDate, repurchaseButton, repurchaseIcon);
    }
    // Turns the failing numeric id into its qualified resource name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
