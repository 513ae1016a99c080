/*
 * Binds the fragment_my_notifications_list layout, whose root is a ConstraintLayout, to three
 * typed fields: an EmptyStateView, a CPProgressBar and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind looks up the three children in order and either constructs the
 * binding or throws, naming the first id it could not find. The fields are final and non-null once
 * construction succeeds.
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

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentMyNotificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView myNotificationsEmptyStateView;

  @NonNull
  public final CPProgressBar myNotificationsProgress;

  @NonNull
  public final RecyclerView myNotificationsRecycler;

  private FragmentMyNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView myNotificationsEmptyStateView,
      @NonNull CPProgressBar myNotificationsProgress,
      @NonNull RecyclerView myNotificationsRecycler) {
    this.rootView = rootView;
    this.myNotificationsEmptyStateView = myNotificationsEmptyStateView;
    this.myNotificationsProgress = myNotificationsProgress;
    this.myNotificationsRecycler = myNotificationsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A given parent only supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNotificationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // If the empty state view is absent, neither the progress bar nor the recycler is looked up,
      // and the error names this id.
      id = R.id.myNotificationsEmptyStateView;
      EmptyStateView myNotificationsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsEmptyStateView == null) {
        break missingId;
      }

      id = R.id.myNotificationsProgress;
      CPProgressBar myNotificationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsProgress == null) {
        break missingId;
      }

      id = R.id.myNotificationsRecycler;
      RecyclerView myNotificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsRecycler == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException even though all three children were found.
      return new FragmentMyNotificationsListBinding((ConstraintLayout) rootView,
          myNotificationsEmptyStateView, myNotificationsProgress, myNotificationsRecycler);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
