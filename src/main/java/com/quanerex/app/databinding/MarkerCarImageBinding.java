/*
 * Wraps the marker_car_image layout: a RelativeLayout root with one image view, carImage. inflate
 * passes the inflated root to bind, which either finds carImage and returns the binding or throws
 * naming its id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class MarkerCarImageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. A layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  private MarkerCarImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView carImage) {
    this.rootView = rootView;
    this.carImage = carImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params; the caller
   * places getRoot itself.
   */
  @NonNull
  public static MarkerCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_car_image, parent, false);
    // A true attachToParent needs a non-null parent, because the add is done here and not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCarImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      return new MarkerCarImageBinding((RelativeLayout) rootView, carImage);
    }
    // For a missing carImage the message reads Missing required view with ID:
    // com.quanerex.app:id/carImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
