/*
 * Gives typed access to the views of one active off-street parking session row. inflate builds the
 * view tree from its layout resource and always routes the root through bind. bind looks up eight
 * child views by id in a fixed order and stores them, with the FrameLayout root, in final fields.
 * Callers then read the row's texts, containers and car view directly. If any lookup finds
 * nothing, bind throws a NullPointerException carrying the resource name of the missing id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCarView;

public final class ViewActiveOffStreetParkingSessionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountTypeContainer;

  @NonNull
  public final AppCompatTextView accountTypeTitleText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView cancelPayment;

  @NonNull
  public final AppCompatTextView carNumberText;

  @NonNull
  public final CPCarView carView;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final ConstraintLayout sessionContainer;

  private ViewActiveOffStreetParkingSessionRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountTypeContainer,
      @NonNull AppCompatTextView accountTypeTitleText, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView cancelPayment, @NonNull AppCompatTextView carNumberText,
      @NonNull CPCarView carView, @NonNull AppCompatTextView locationText,
      @NonNull ConstraintLayout sessionContainer) {
    this.rootView = rootView;
    this.accountTypeContainer = accountTypeContainer;
    this.accountTypeTitleText = accountTypeTitleText;
    this.actionText = actionText;
    this.cancelPayment = cancelPayment;
    this.carNumberText = carNumberText;
    this.carView = carView;
    this.locationText = locationText;
    this.sessionContainer = sessionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveOffStreetParkingSessionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveOffStreetParkingSessionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root instead of the parent. When attachToParent is
    // true, the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_active_off_street_parking_session_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveOffStreetParkingSessionRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break reports the first absent view in
    // this order. For example, if the first five views exist and carView is missing, locationText
    // and sessionContainer are never looked up and the message names carView.
    missingId: {
      id = R.id.accountTypeContainer;
      // findChildViewById searches the root's children, not the root itself, and returns null
      // rather than throwing when nothing matches.
      FrameLayout accountTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeContainer == null) {
        break missingId;
      }

      id = R.id.accountTypeTitleText;
      AppCompatTextView accountTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTitleText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cancelPayment;
      AppCompatTextView cancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayment == null) {
        break missingId;
      }

      id = R.id.carNumberText;
      AppCompatTextView carNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.carView;
      CPCarView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a root of any other type throws
      // ClassCastException.
      return new ViewActiveOffStreetParkingSessionRecyclerItemBinding((FrameLayout) rootView,
          accountTypeContainer, accountTypeTitleText, actionText, cancelPayment, carNumberText,
          carView, locationText, sessionContainer);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
