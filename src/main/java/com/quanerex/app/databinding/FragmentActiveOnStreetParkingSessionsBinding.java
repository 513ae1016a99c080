/*
 * Binds the active on-street sessions layout, whose top element is a FrameLayout: inflate builds
 * the tree and bind finds a RecyclerView and two LinearLayouts, one of them with id rootView, and
 * stores them with the root. The private root field is the FrameLayout returned by getRoot, while
 * the public rootView field is the inner LinearLayout found by id. An instance exists only when
 * all three lookups succeed.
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

public final class FragmentActiveOnStreetParkingSessionsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; not the same view as the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView activeParkingSessionsRecyclerView;

  @NonNull
  public final LinearLayout addParkingSessionLayout;

  /**
   * Inner LinearLayout looked up by R.id.rootView, a descendant of the FrameLayout root.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentActiveOnStreetParkingSessionsBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView activeParkingSessionsRecyclerView,
      @NonNull LinearLayout addParkingSessionLayout, @NonNull LinearLayout rootView) {
    this.root = root;
    this.activeParkingSessionsRecyclerView = activeParkingSessionsRecyclerView;
    this.addParkingSessionLayout = addParkingSessionLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActiveOnStreetParkingSessionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOnStreetParkingSessionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout params without attaching;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_active_on_street_parking_sessions, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOnStreetParkingSessionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // The three ids are checked in field order, so a layout missing both addParkingSessionLayout
    // and rootView reports addParkingSessionLayout.
    missingId: {
      id = R.id.activeParkingSessionsRecyclerView;
      RecyclerView activeParkingSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.addParkingSessionLayout;
      LinearLayout addParkingSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addParkingSessionLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ so it does not hide the parameter rootView, which is the tree being
      // searched.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's top element is another
      // type.
      return new FragmentActiveOnStreetParkingSessionsBinding((FrameLayout) rootView,
          activeParkingSessionsRecyclerView, addParkingSessionLayout, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
