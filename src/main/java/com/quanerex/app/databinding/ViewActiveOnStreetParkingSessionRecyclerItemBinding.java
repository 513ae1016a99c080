/*
 * Gives typed access to the views of one active on-street parking session row. inflate creates the
 * tree from its layout resource and passes the root to bind. bind finds seven child views by id
 * and keeps them, with the FrameLayout root, in final fields for callers to read and fill. bind
 * stops at the first view it cannot find and throws a NullPointerException naming that id, so it
 * never returns a holder built from a failed lookup.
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

public final class ViewActiveOnStreetParkingSessionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountTypeContainer;

  @NonNull
  public final AppCompatTextView accountTypeTitleText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView carNumberText;

  @NonNull
  public final CPCarView carView;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final ConstraintLayout sessionContainer;

  private ViewActiveOnStreetParkingSessionRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountTypeContainer,
      @NonNull AppCompatTextView accountTypeTitleText, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView carNumberText, @NonNull CPCarView carView,
      @NonNull AppCompatTextView locationText, @NonNull ConstraintLayout sessionContainer) {
    this.rootView = rootView;
    this.accountTypeContainer = accountTypeContainer;
    this.accountTypeTitleText = accountTypeTitleText;
    this.actionText = actionText;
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
  public static ViewActiveOnStreetParkingSessionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so container layout params are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveOnStreetParkingSessionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row root. Attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_active_on_street_parking_session_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveOnStreetParkingSessionRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource. For example, a missing accountTypeTitleText ends the search
    // after two lookups and skips the remaining five.
    missingId: {
      id = R.id.accountTypeContainer;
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

      // sessionContainer is the last lookup; once it is found, every child field is non-null and
      // the holder can be built.
      id = R.id.sessionContainer;
      ConstraintLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new ViewActiveOnStreetParkingSessionRecyclerItemBinding((FrameLayout) rootView,
          accountTypeContainer, accountTypeTitleText, actionText, carNumberText, carView,
          locationText, sessionContainer);
    }
    // getResourceName resolves the failing id to a package:type/entry string appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
