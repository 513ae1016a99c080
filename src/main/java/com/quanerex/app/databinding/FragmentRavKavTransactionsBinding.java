/*
 * Binds a layout whose FrameLayout root holds a progress bar, an empty-state view and a
 * LinearLayout that contains a RecyclerView. The inflate overloads create the view tree and pass
 * it to bind. bind resolves the four views by id in order, including the RecyclerView nested
 * inside the container, then returns the binding or throws naming the first missing id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

/**
 * All four fields are checked non-null in bind before construction, so callers can use them
 * without null checks.
 */
public final class FragmentRavKavTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CPProgressBar cpProgress;

  @NonNull
  public final EmptyStateView emptyStateView;

  /**
   * Found by searching the root's whole subtree, so it resolves even though it sits inside
   * recyclerContainer rather than directly under the root.
   */
  @NonNull
  public final RecyclerView ravKavTransactionsRecycler;

  @NonNull
  public final LinearLayout recyclerContainer;

  private FragmentRavKavTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull CPProgressBar cpProgress, @NonNull EmptyStateView emptyStateView,
      @NonNull RecyclerView ravKavTransactionsRecycler, @NonNull LinearLayout recyclerContainer) {
    this.rootView = rootView;
    this.cpProgress = cpProgress;
    this.emptyStateView = emptyStateView;
    this.ravKavTransactionsRecycler = ravKavTransactionsRecycler;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRavKavTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavKavTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind gets the FrameLayout root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rav_kav_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRavKavTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // The order is cpProgress, emptyStateView, ravKavTransactionsRecycler, recyclerContainer. If
    // recyclerContainer is removed along with the RecyclerView inside it, the error names the
    // RecyclerView first.
    missingId: {
      id = R.id.cpProgress;
      CPProgressBar cpProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.ravKavTransactionsRecycler;
      RecyclerView ravKavTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ravKavTransactionsRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; it runs only after all four
      // lookups returned views.
      return new FragmentRavKavTransactionsBinding((FrameLayout) rootView, cpProgress, emptyStateView,
          ravKavTransactionsRecycler, recyclerContainer);
    }
    // id is still set to the failed lookup, and getResourceName expands it to a name such as one
    // ending in id/emptyStateView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
