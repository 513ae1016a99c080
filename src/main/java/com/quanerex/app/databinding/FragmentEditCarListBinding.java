/*
 * Binds the fragment_edit_car_list layout, exposing an EmptyStateView and a RecyclerView inside a
 * ConstraintLayout root. Inflation passes the new tree to bind, which finds the empty-state view
 * and then the recycler. It returns a binding only if both exist and otherwise throws with the
 * first missing id.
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
import com.quanerex.app.common.widget.EmptyStateView;

import com.quanerex.app.R;

public final class FragmentEditCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView editCarsEmptySateView;

  @NonNull
  public final RecyclerView editCarsRecyclerView;

  private FragmentEditCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView editCarsEmptySateView,
      @NonNull RecyclerView editCarsRecyclerView) {
    this.rootView = rootView;
    this.editCarsEmptySateView = editCarsEmptySateView;
    this.editCarsRecyclerView = editCarsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as in the one-argument overload, the root's own layout parameters from the
    // layout file are not applied.
    View root = inflater.inflate(R.layout.fragment_edit_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // this id, which is what lets the check below route to the error path.
      id = R.id.editCarsEmptySateView;
      EmptyStateView editCarsEmptySateView = ViewBindings.findChildViewById(rootView, id);
      if (editCarsEmptySateView == null) {
        break missingId;
      }

      id = R.id.editCarsRecyclerView;
      RecyclerView editCarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editCarsRecyclerView == null) {
        break missingId;
      }

      return new FragmentEditCarListBinding((ConstraintLayout) rootView, editCarsEmptySateView, editCarsRecyclerView);
    }
    // Runs only after a break. getResourceName gives a name of the form package:id/entry for the
    // id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

