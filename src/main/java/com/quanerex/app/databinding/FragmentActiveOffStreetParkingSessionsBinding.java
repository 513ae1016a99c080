/*
 * Binds the active off-street sessions layout, whose top element is a LinearLayout: inflate builds
 * the tree and bind looks up a RecyclerView, an inner LinearLayout with id rootView and a text
 * view, storing them with the root. Two fields are easy to confuse: root is the inflated top
 * element returned by getRoot, while the public rootView is a descendant found by id. bind either
 * returns all four references or throws naming the first absent id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentActiveOffStreetParkingSessionsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; a separate view from the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView activeOffStreetParkingSessionsRecyclerView;

  /**
   * Descendant looked up by R.id.rootView, not the layout root; code that needs the whole tree
   * should use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView specialMessage;

  private FragmentActiveOffStreetParkingSessionsBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView activeOffStreetParkingSessionsRecyclerView,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView specialMessage) {
    this.root = root;
    this.activeOffStreetParkingSessionsRecyclerView = activeOffStreetParkingSessionsRecyclerView;
    this.rootView = rootView;
    this.specialMessage = specialMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActiveOffStreetParkingSessionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOffStreetParkingSessionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_active_off_street_parking_sessions, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOffStreetParkingSessionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.activeOffStreetParkingSessionsRecyclerView;
      RecyclerView activeOffStreetParkingSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeOffStreetParkingSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is rootView_ because the parameter rootView is the tree being searched; this
      // lookup still runs against that parameter.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.specialMessage;
      AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      // The cast parameter becomes the private root field and rootView_ becomes the public
      // rootView field, following constructor parameter order.
      return new FragmentActiveOffStreetParkingSessionsBinding((LinearLayout) rootView,
          activeOffStreetParkingSessionsRecyclerView, rootView_, specialMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
