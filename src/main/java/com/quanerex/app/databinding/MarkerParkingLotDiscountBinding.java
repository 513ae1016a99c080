/*
 * Wraps the marker_parking_lot_discount layout: a ConstraintLayout root with one text view held in
 * the field carImage. inflate passes the inflated root to bind. bind finds that view by id and
 * returns the binding, or throws naming the id when it is absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class MarkerParkingLotDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an AppCompatTextView, the type bind requests for the carImage id, so it is set through
   * text view calls.
   */
  @NonNull
  public final AppCompatTextView carImage;

  private MarkerParkingLotDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carImage) {
    this.rootView = rootView;
    this.carImage = carImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerParkingLotDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerParkingLotDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_parking_lot_discount, parent, false);
    // attachToParent true requires a non-null parent, because the add is done here; the inflater
    // is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerParkingLotDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.carImage;
      AppCompatTextView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root, matching the type getRoot returns.
      return new MarkerParkingLotDiscountBinding((ConstraintLayout) rootView, carImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
