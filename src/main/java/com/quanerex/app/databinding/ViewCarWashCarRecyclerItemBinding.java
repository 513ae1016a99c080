/*
 * Holds the views of one car-wash car row. inflate builds the layout, and bind finds its five
 * child views by id inside the ConstraintLayout root and keeps them in final fields. Lookups stop
 * at the first missing view, which bind reports by resource name in a NullPointerException.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCarWashCarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView carText;

  @NonNull
  public final AppCompatImageView nextArrow;

  @NonNull
  public final AppCompatTextView statusText;

  private ViewCarWashCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addText, @NonNull AppCompatImageView carImage,
      @NonNull AppCompatTextView carText, @NonNull AppCompatImageView nextArrow,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.addText = addText;
    this.carImage = carImage;
    this.carText = carText;
    this.nextArrow = nextArrow;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarWashCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarWashCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the returned view. A true attachToParent then adds it via addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_car_wash_car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarWashCarRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view. For example, if addText and
    // carImage exist but carText does not, nextArrow and statusText are not searched and the
    // message names carText.
    missingId: {
      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carText;
      AppCompatTextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      AppCompatImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Building the holder casts the root to ConstraintLayout, which throws ClassCastException
      // for other root types.
      return new ViewCarWashCarRecyclerItemBinding((ConstraintLayout) rootView, addText, carImage,
          carText, nextArrow, statusText);
    }
    // getResourceName turns the id into a package:type/entry string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
