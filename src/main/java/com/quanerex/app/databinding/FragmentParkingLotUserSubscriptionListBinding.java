/*
 * Gives typed access to the views of the user's subscription list layout: a nested empty-state
 * binding, a list container, a progress bar, two buttons and a RecyclerView. inflate creates the
 * tree and passes its root to bind. bind looks up six children in field order, wrapping the first
 * in its own binding, before calling the private constructor. The first missing child stops the
 * process with an exception naming its id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotUserSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its name with the history binding's emptyState field, but here it is a nested binding
   * object, not a view, so its children are reached through its fields.
   */
  @NonNull
  public final ViewParkingLotSubscriptionListEmptyStateBinding emptyState;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final AppCompatButton purchaseHistory;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only stores references; bind has already checked each lookup for null.
   */
  private FragmentParkingLotUserSubscriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewParkingLotSubscriptionListEmptyStateBinding emptyState,
      @NonNull ConstraintLayout listContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton purchaseButton, @NonNull AppCompatButton purchaseHistory,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.listContainer = listContainer;
    this.progressBar = progressBar;
    this.purchaseButton = purchaseButton;
    this.purchaseHistory = purchaseHistory;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotUserSubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotUserSubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own top view; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_parking_lot_user_subscription_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotUserSubscriptionListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.emptyState;
      // Taken as a plain View because the nested binding checks its type and children itself.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs first of all, before listContainer is looked up, and anything it
      // throws escapes uncaught. A fault in the empty-state layout is therefore reported ahead of
      // any of the five later lookups.
      ViewParkingLotSubscriptionListEmptyStateBinding binding_emptyState = ViewParkingLotSubscriptionListEmptyStateBinding.bind(emptyState);

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      AppCompatButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseHistory;
      AppCompatButton purchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistory == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // lookups succeed.
      return new FragmentParkingLotUserSubscriptionListBinding((ConstraintLayout) rootView,
          binding_emptyState, listContainer, progressBar, purchaseButton, purchaseHistory,
          recycler);
    }
    // Uses the id assigned just before the failed check. For example, a missing purchaseHistory
    // yields its resource name, not recycler's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
