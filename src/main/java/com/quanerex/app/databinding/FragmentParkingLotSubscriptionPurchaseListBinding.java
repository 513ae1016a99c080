/*
 * Binds the fragment_parking_lot_subscription_purchase_list layout: a ConstraintLayout root with
 * an EmptyStateView, an inner ConstraintLayout list container, a CPProgressBar and a RecyclerView.
 * The inflate overloads hand the new tree to bind, which resolves the four children in order. It
 * throws with the first missing id and otherwise builds the binding from them.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

import com.quanerex.app.R;

public final class FragmentParkingLotSubscriptionPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  /**
   * A ConstraintLayout found by id below the root; it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final CPProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentParkingLotSubscriptionPurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyState,
      @NonNull ConstraintLayout listContainer,
      @NonNull CPProgressBar progressBar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.listContainer = listContainer;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotSubscriptionPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, exactly as passing null and false to
    // the three-argument form does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotSubscriptionPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_lot_subscription_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotSubscriptionPurchaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // listContainer has the same ConstraintLayout type as the root but is found through
      // findChildViewById, which skips rootView itself, so the root can never satisfy this lookup.
      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CPProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The first argument is the root cast to ConstraintLayout, which throws ClassCastException
      // if the layout's top element has another type.
      return new FragmentParkingLotSubscriptionPurchaseListBinding((ConstraintLayout) rootView, emptyState, listContainer, progressBar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

