/*
 * Binds an on-street parking layout whose FrameLayout root contains two nested layouts, and
 * exposes each nested layout as its own binding object rather than as a plain view. bind finds the
 * two container views by id and hands each one to its nested binding's bind. A missing view
 * anywhere inside either nested layout therefore makes the whole bind fail.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainOnStreetParkingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the view under R.id.activeParkingView; its getRoot() returns that
   * view.
   */
  @NonNull
  public final ViewMainOnStreetActiveParkingLayoutBinding activeParkingView;

  @NonNull
  public final ViewMainOnStreetParkingSelectionLayoutBinding parkingSelectionView;

  private ViewMainOnStreetParkingBinding(@NonNull FrameLayout rootView,
      @NonNull ViewMainOnStreetActiveParkingLayoutBinding activeParkingView,
      @NonNull ViewMainOnStreetParkingSelectionLayoutBinding parkingSelectionView) {
    this.rootView = rootView;
    this.activeParkingView = activeParkingView;
    this.parkingSelectionView = parkingSelectionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainOnStreetParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainOnStreetParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches afterwards with addView, so root stays this layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_main_on_street_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainOnStreetParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activeParkingView;
      View activeParkingView = ViewBindings.findChildViewById(rootView, id);
      if (activeParkingView == null) {
        break missingId;
      }
      // The nested layout is bound here, before parkingSelectionView is looked up. A missing view
      // inside it throws the nested bind's own NullPointerException naming the inner id, and the
      // second lookup never runs.
      ViewMainOnStreetActiveParkingLayoutBinding binding_activeParkingView = ViewMainOnStreetActiveParkingLayoutBinding.bind(activeParkingView);

      id = R.id.parkingSelectionView;
      View parkingSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (parkingSelectionView == null) {
        break missingId;
      }
      ViewMainOnStreetParkingSelectionLayoutBinding binding_parkingSelectionView = ViewMainOnStreetParkingSelectionLayoutBinding.bind(parkingSelectionView);

      return new ViewMainOnStreetParkingBinding((FrameLayout) rootView, binding_activeParkingView,
          binding_parkingSelectionView);
    }
    // Only the two outer ids reach this message. Missing views inside the nested layouts are
    // reported by their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
