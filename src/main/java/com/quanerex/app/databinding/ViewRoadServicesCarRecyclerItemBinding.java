/*
 * Binds the car list item layout: a ConstraintLayout root with a car image, a next image, a status
 * text and a title. The inflate overloads inflate the layout and call bind. bind resolves the four
 * children in the order carImage, next, statusText, title and stops at the first absent one with a
 * NullPointerException naming its id. The holder's fields are final, so one instance stays tied to
 * one inflated view tree.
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

public final class ViewRoadServicesCarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView title;

  private ViewRoadServicesCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatImageView next,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.next = next;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadServicesCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadServicesCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the item root for bind; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_road_services_car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadServicesCarRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id left in {@code id}.
    int id;
    // The lookup order fixes which id is reported: if both next and title are missing, the message
    // names next, because the block exits at the first null.
    missingId: {
      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all four children non-null; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewRoadServicesCarRecyclerItemBinding((ConstraintLayout) rootView, carImage, next,
          statusText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
