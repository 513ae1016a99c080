/*
 * Wraps the root map layout, a FrameLayout containing a single MapView, so callers get the map by
 * field instead of by id. inflate creates the tree, and bind checks that the MapView exists before
 * building the holder.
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
import com.google.android.gms.maps.MapView;

public final class ViewRootMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  private ViewRootMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the FrameLayout root itself, which bind casts; the
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_root_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootMapBinding bind(@NonNull View rootView) {
    MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
    if (mapView == null) {
      // Only reached when mapView is absent, so the message names R.id.mapView.
      String missingId = rootView.getResources().getResourceName(R.id.mapView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRootMapBinding((FrameLayout) rootView, mapView);
  }
}
