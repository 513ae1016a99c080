/*
 * Binds the nearby-single section: a confirmation text and button, an icon, a parking-lot text, a
 * title and a button for another lot. bind looks up the six views by id beneath the given root, in
 * alphabetical order of id name. It hands them to the private constructor only when all six are
 * found. The payment-list binding calls bind on its single-lot container. That is why icon,
 * otherParkingLotButton and titleText, which share ids with the multiple-lot section, resolve to
 * this section's own copies. The first absent view ends in a NullPointerException naming its id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotPaymentListNearbySingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view, unlike confirmPaymentForParkingLotButton below, which is a button; the layout
   * must use these widget classes or subclasses, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView confirmPayment;

  @NonNull
  public final AppCompatButton confirmPaymentForParkingLotButton;

  /**
   * Same id as the icon in the multiple-lot section; the two stay apart because each bind searches
   * only its own root.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton otherParkingLotButton;

  @NonNull
  public final AppCompatTextView parkingLot;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentParkingLotPaymentListNearbySingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmPayment,
      @NonNull AppCompatButton confirmPaymentForParkingLotButton,
      @NonNull AppCompatImageView icon, @NonNull AppCompatButton otherParkingLotButton,
      @NonNull AppCompatTextView parkingLot, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.confirmPayment = confirmPayment;
    this.confirmPaymentForParkingLotButton = confirmPaymentForParkingLotButton;
    this.icon = icon;
    this.otherParkingLotButton = otherParkingLotButton;
    this.parkingLot = parkingLot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotPaymentListNearbySingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container for layout params, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotPaymentListNearbySingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, and parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_parking_lot_payment_list_nearby_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotPaymentListNearbySingleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.confirmPayment;
      AppCompatTextView confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.confirmPaymentForParkingLotButton;
      // The longer id sorts after confirmPayment, so when both views are missing, only
      // confirmPayment is reported.
      AppCompatButton confirmPaymentForParkingLotButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentForParkingLotButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.otherParkingLotButton;
      AppCompatButton otherParkingLotButton = ViewBindings.findChildViewById(rootView, id);
      if (otherParkingLotButton == null) {
        break missingId;
      }

      id = R.id.parkingLot;
      AppCompatTextView parkingLot = ViewBindings.findChildViewById(rootView, id);
      if (parkingLot == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view.
      return new FragmentParkingLotPaymentListNearbySingleBinding((ConstraintLayout) rootView,
          confirmPayment, confirmPaymentForParkingLotButton, icon, otherParkingLotButton,
          parkingLot, titleText);
    }
    // The name comes out as package:id/entry, for example com.quanerex.app:id/parkingLot.
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with the same fixed prefix for every view, so only the appended resource
    // name tells which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
