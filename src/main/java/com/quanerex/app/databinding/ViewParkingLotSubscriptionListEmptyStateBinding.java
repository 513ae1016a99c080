/*
 * Binds the view_parking_lot_subscription_list_empty_state layout to typed fields: two buttons, a
 * Guideline, an image, two text views and the root. The inflate overloads create the tree and
 * delegate to bind. bind resolves the six children in a fixed order and builds the binding through
 * the private constructor. bind throws with the resource name of the first child it cannot find,
 * and it also fails if the root is not a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewParkingLotSubscriptionListEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton emptyPurchaseButton;

  @NonNull
  public final AppCompatButton emptyPurchaseHistory;

  /**
   * guide is a Guideline, yet bind requires it like any visible child; if the layout lacks it, the
   * whole bind fails.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * bind calls this only after every lookup succeeded, so all fields are non-null and fixed for
   * the life of the binding.
   */
  private ViewParkingLotSubscriptionListEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton emptyPurchaseButton, @NonNull AppCompatButton emptyPurchaseHistory,
      @NonNull Guideline guide, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.emptyPurchaseButton = emptyPurchaseButton;
    this.emptyPurchaseHistory = emptyPurchaseHistory;
    this.guide = guide;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotSubscriptionListEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingLotSubscriptionListEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_parking_lot_subscription_list_empty_state, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingLotSubscriptionListEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order of lookups decides which id is reported. If emptyPurchaseButton is found but
    // emptyPurchaseHistory is not, id is R.id.emptyPurchaseHistory, and guide, icon, subtitle and
    // title are skipped.
    missingId: {
      id = R.id.emptyPurchaseButton;
      AppCompatButton emptyPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyPurchaseButton == null) {
        break missingId;
      }

      id = R.id.emptyPurchaseHistory;
      AppCompatButton emptyPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewParkingLotSubscriptionListEmptyStateBinding((ConstraintLayout) rootView,
          emptyPurchaseButton, emptyPurchaseHistory, guide, icon, subtitle, title);
    }
    // Converts the numeric id to its qualified resource name so the exception message points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
