/*
 * Keeps typed references to the four required views of the fragment_car_wash_history layout, whose
 * root is a FrameLayout. inflate hands the new tree to bind. bind finds emptyState, progressBar,
 * recycler and recyclerContainer by ID and builds the unchangeable binding only when all four
 * exist.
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

public final class FragmentCarWashHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, matching the cast bind applies to its argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final CPProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout recyclerContainer;

  private FragmentCarWashHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateView emptyState, @NonNull CPProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull LinearLayout recyclerContainer) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.recyclerContainer = recyclerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarWashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root by hand when attachToParent is true,
   * which needs a non-null parent. Binding runs afterwards, so a failure leaves the view already
   * attached.
   */
  @NonNull
  public static FragmentCarWashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_wash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order decides the reported ID. If recycler and recyclerContainer were both absent,
   * id would still hold R.id.recycler at the break, so only recycler is named.
   */
  @NonNull
  public static FragmentCarWashHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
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

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be a
      // FrameLayout, or ClassCastException is thrown.
      return new FragmentCarWashHistoryBinding((FrameLayout) rootView, emptyState, progressBar,
          recycler, recyclerContainer);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
