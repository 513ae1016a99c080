/*
 * Binds a flat-tire car list item, a ConstraintLayout root with two image views and three text
 * views. Bindings can only be made through inflate and bind, since the constructor is private.
 * inflate builds the root detached, adds it to parent when attachToParent is true and hands it to
 * bind. bind resolves five ids in declaration order and returns a binding only when all five
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewFlatTireCarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are final and set once in the constructor, so they keep pointing at the views bind
   * found for as long as the binding lives.
   */
  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView title;

  private ViewFlatTireCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addText, @NonNull AppCompatImageView carImage,
      @NonNull AppCompatImageView next, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addText = addText;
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
  public static ViewFlatTireCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlatTireCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.view_flat_tire_car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlatTireCarRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      // Reached only when all five lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewFlatTireCarRecyclerItemBinding((ConstraintLayout) rootView, addText, carImage,
          next, statusText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
