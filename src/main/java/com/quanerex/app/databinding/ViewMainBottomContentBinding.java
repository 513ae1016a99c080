/*
 * Holds typed references to the bottom content views (a background view, a LinearLayout container
 * and three panel views) found under one root. inflate adds the layout's views straight into the
 * given parent and then binds that parent, so getRoot returns the parent itself rather than a
 * separate inflated view. bind looks up each required view by its id and builds the binding only
 * when all five are found. The first one absent ends the lookup with an exception that names its
 * resource.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanerex.app.R;
import com.quanerex.app.screen.main.maplayers.MapLayerItemInfoView;
import com.quanerex.app.screen.main.onstreet.MainOnStreetView;
import com.quanerex.app.screen.main.parkinglots.MainParkingLotsView;

public final class ViewMainBottomContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomViewBackground;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final MapLayerItemInfoView mainMapLayersView;

  @NonNull
  public final MainOnStreetView mainOnStreetParkingView;

  @NonNull
  public final MainParkingLotsView mainParkingLotsView;

  private ViewMainBottomContentBinding(@NonNull View rootView, @NonNull View bottomViewBackground,
      @NonNull LinearLayout contentContainer, @NonNull MapLayerItemInfoView mainMapLayersView,
      @NonNull MainOnStreetView mainOnStreetParkingView,
      @NonNull MainParkingLotsView mainParkingLotsView) {
    this.rootView = rootView;
    this.bottomViewBackground = bottomViewBackground;
    this.contentContainer = contentContainer;
    this.mainMapLayersView = mainMapLayersView;
    this.mainOnStreetParkingView = mainOnStreetParkingView;
    this.mainParkingLotsView = mainParkingLotsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into parent at once, and parent then becomes the binding's root, so
    // there is nothing to bind without it. A null parent fails here, before inflation, with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_main_bottom_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainBottomContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break out of this block leaves id
    // holding the first missing view in the order checked below. findChildViewById searches the
    // descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.bottomViewBackground;
      View bottomViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewBackground == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.mainMapLayersView;
      MapLayerItemInfoView mainMapLayersView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapLayersView == null) {
        break missingId;
      }

      id = R.id.mainOnStreetParkingView;
      MainOnStreetView mainOnStreetParkingView = ViewBindings.findChildViewById(rootView, id);
      if (mainOnStreetParkingView == null) {
        break missingId;
      }

      id = R.id.mainParkingLotsView;
      MainParkingLotsView mainParkingLotsView = ViewBindings.findChildViewById(rootView, id);
      if (mainParkingLotsView == null) {
        break missingId;
      }

      return new ViewMainBottomContentBinding(rootView, bottomViewBackground, contentContainer,
          mainMapLayersView, mainOnStreetParkingView, mainParkingLotsView);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws its
    // own exception if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
