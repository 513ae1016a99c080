/*
 * Turns an inflated fragment_car_wash_stations view tree into one immutable object whose final
 * fields point at its required children. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each child by id in a fixed order, binds the included station-info view
 * through its own binding class, and throws with the resource name of the first id it cannot find.
 * Callers then reach views through the fields and the root through getRoot, with no further
 * lookups.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCarWashStationsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It holds the same object as the public rootView field, since bind
   * passes the one root view to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageButton centerButton;

  @NonNull
  public final AppCompatImageView exitSearchButton;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final FrameLayout searchEditTextContainer;

  /**
   * Binding for an included layout, so its inner views are read through this object rather than as
   * direct fields here.
   */
  @NonNull
  public final ViewMainCarWashLayerInfoBinding stationInfo;

  private FragmentCarWashStationsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageButton centerButton, @NonNull AppCompatImageView exitSearchButton,
      @NonNull FragmentContainerView mapContainer, @NonNull LinearLayout recyclerContainer,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton searchButton, @NonNull AppCompatEditText searchEditText,
      @NonNull FrameLayout searchEditTextContainer,
      @NonNull ViewMainCarWashLayerInfoBinding stationInfo) {
    this.rootView_ = rootView_;
    this.centerButton = centerButton;
    this.exitSearchButton = exitSearchButton;
    this.mapContainer = mapContainer;
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.searchEditTextContainer = searchEditTextContainer;
    this.stationInfo = stationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCarWashStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarWashStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root, which bind needs.
    // parent, when given, still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_car_wash_stations, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarWashStationsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break from this labeled block leaves it naming the first
    // view found missing in this order.
    missingId: {
      id = R.id.centerButton;
      AppCompatImageButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.exitSearchButton;
      AppCompatImageView exitSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (exitSearchButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since ViewBindings.findChildViewById looks only
      // among descendants. A root of another type throws ClassCastException here, but only after
      // the first five lookups have passed.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchEditTextContainer;
      FrameLayout searchEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextContainer == null) {
        break missingId;
      }

      id = R.id.stationInfo;
      View stationInfo = ViewBindings.findChildViewById(rootView, id);
      if (stationInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this line, ahead of the missing-id
      // handling below.
      ViewMainCarWashLayerInfoBinding binding_stationInfo = ViewMainCarWashLayerInfoBinding.bind(stationInfo);

      return new FragmentCarWashStationsBinding((ConstraintLayout) rootView, centerButton,
          exitSearchButton, mapContainer, recyclerContainer, recyclerView, rootView1, searchButton,
          searchEditText, searchEditTextContainer, binding_stationInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
