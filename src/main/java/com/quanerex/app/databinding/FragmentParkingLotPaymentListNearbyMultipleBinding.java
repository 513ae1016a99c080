/*
 * Binds the nearby-multiple section: a title, an icon, a list and a button. It can be built from
 * its own layout through inflate, or from an existing view through bind, as the payment-list
 * binding does for its container. bind searches only beneath the view it is given, in alphabetical
 * order of id name. It returns only when all four views are present; the first absent one ends in
 * a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotPaymentListNearbyMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton otherParkingLotButton;

  /**
   * Handed over exactly as found; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentParkingLotPaymentListNearbyMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatButton otherParkingLotButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.otherParkingLotButton = otherParkingLotButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotPaymentListNearbyMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is no container for layout params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotPaymentListNearbyMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_parking_lot_payment_list_nearby_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotPaymentListNearbyMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new FragmentParkingLotPaymentListNearbyMultipleBinding((ConstraintLayout) rootView,
          icon, otherParkingLotButton, recyclerView, titleText);
    }
    // If icon and titleText are both missing, only icon is named, since it is checked first and
    // the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
