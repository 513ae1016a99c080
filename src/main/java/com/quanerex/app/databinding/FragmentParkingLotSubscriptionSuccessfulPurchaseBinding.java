/*
 * Gives typed access to the views of the successful subscription purchase screen: one image, two
 * buttons and five text views. inflate builds the tree from the layout resource and passes its
 * root to bind. bind resolves the eight children by id in field order, and calls the private
 * constructor only once all of them are found. The first child that is absent ends the attempt
 * with an exception naming its id.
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

public final class FragmentParkingLotSubscriptionSuccessfulPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final AppCompatTextView parkingLot;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView successDisclaimer;

  @NonNull
  public final AppCompatTextView successInvoice;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only stores references; the null checks happen earlier, in bind.
   */
  private FragmentParkingLotSubscriptionSuccessfulPurchaseBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatButton mainButton, @NonNull AppCompatTextView parkingLot,
      @NonNull AppCompatButton secondaryButton, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView successDisclaimer, @NonNull AppCompatTextView successInvoice,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainButton = mainButton;
    this.parkingLot = parkingLot;
    this.secondaryButton = secondaryButton;
    this.subTitle = subTitle;
    this.successDisclaimer = successDisclaimer;
    this.successInvoice = successInvoice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent layout params.
   */
  @NonNull
  public static FragmentParkingLotSubscriptionSuccessfulPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotSubscriptionSuccessfulPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so that root is the layout's top view rather than the parent
    // that LayoutInflater would return after attaching.
    View root = inflater.inflate(R.layout.fragment_parking_lot_subscription_successful_purchase, parent, false);
    if (attachToParent) {
      // A parent must be given when attachToParent is true; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView and are cast to each field's type on assignment.
   * Worked case: if both mainButton and title are absent, the message names mainButton, because it
   * is checked second and the block exits there before title is reached.
   */
  @NonNull
  public static FragmentParkingLotSubscriptionSuccessfulPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainButton;
      AppCompatButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.parkingLot;
      AppCompatTextView parkingLot = ViewBindings.findChildViewById(rootView, id);
      if (parkingLot == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.successDisclaimer;
      AppCompatTextView successDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (successDisclaimer == null) {
        break missingId;
      }

      id = R.id.successInvoice;
      AppCompatTextView successInvoice = ViewBindings.findChildViewById(rootView, id);
      if (successInvoice == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, after all eight
      // lookups have passed.
      return new FragmentParkingLotSubscriptionSuccessfulPurchaseBinding((ConstraintLayout) rootView,
          icon, mainButton, parkingLot, secondaryButton, subTitle, successDisclaimer,
          successInvoice, title);
    }
    // id holds the last id assigned before the break, so this names the lookup that failed, not
    // the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
