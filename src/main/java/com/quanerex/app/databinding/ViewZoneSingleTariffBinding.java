/*
 * Gives typed access to the single ParkingTariffView inside the view_zone_single_tariff layout,
 * whose root is cast to FrameLayout. The inflate overloads build the tree and pass its root to
 * bind. bind finds the tariff view by ID and either returns a binding or throws naming
 * R.id.tariffView.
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
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ParkingTariffView;

public final class ViewZoneSingleTariffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ParkingTariffView tariffView;

  private ViewZoneSingleTariffBinding(@NonNull FrameLayout rootView,
      @NonNull ParkingTariffView tariffView) {
    this.rootView = rootView;
    this.tariffView = tariffView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZoneSingleTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZoneSingleTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if asked for, goes through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_zone_single_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZoneSingleTariffBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With one lookup, a break here can only mean tariffView is missing, so the throw below always
    // reports that ID.
    missingId: {
      id = R.id.tariffView;
      ParkingTariffView tariffView = ViewBindings.findChildViewById(rootView, id);
      if (tariffView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ViewZoneSingleTariffBinding((FrameLayout) rootView, tariffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
