/*
 * Binds view_phoenix_animated_logo, a ConstraintLayout with two image views and a Guideline. Both
 * inflate overloads defer to bind. bind finds each child by id and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewPhoenixAnimatedLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView car;

  /**
   * A Guideline, looked up and required like the image views, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView shield;

  private ViewPhoenixAnimatedLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView car, @NonNull Guideline guideline,
      @NonNull AppCompatImageView shield) {
    this.rootView = rootView;
    this.car = car;
    this.guideline = guideline;
    this.shield = shield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoenixAnimatedLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoenixAnimatedLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated root, not parent, reaches bind; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.view_phoenix_animated_logo, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoenixAnimatedLogoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception below.
    int id;
    // Checked in the order car, guideline, shield. With guideline and shield both absent, the
    // message names guideline.
    missingId: {
      id = R.id.car;
      AppCompatImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shield;
      AppCompatImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's top element has to be.
      return new ViewPhoenixAnimatedLogoBinding((ConstraintLayout) rootView, car, guideline,
          shield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
