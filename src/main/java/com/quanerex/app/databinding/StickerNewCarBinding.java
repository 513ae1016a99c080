/*
 * Binds the sticker_new_car layout: a ConstraintLayout root with four image views, three Space
 * views and a text view. inflate inflates the layout and passes the root to bind. bind looks up
 * the eight children by id in order and either returns a binding with all fields set or throws
 * naming the first id it could not find. Only bind can build an instance, since the constructor is
 * private.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class StickerNewCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hopaImage;

  @NonNull
  public final Space logoSpacer;

  @NonNull
  public final AppCompatImageView star1Image;

  @NonNull
  public final AppCompatImageView star2Image;

  @NonNull
  public final Space star2Spacer;

  @NonNull
  public final AppCompatImageView star3Image;

  @NonNull
  public final Space star3Spacer;

  @NonNull
  public final AppCompatTextView textView;

  private StickerNewCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hopaImage, @NonNull Space logoSpacer,
      @NonNull AppCompatImageView star1Image, @NonNull AppCompatImageView star2Image,
      @NonNull Space star2Spacer, @NonNull AppCompatImageView star3Image,
      @NonNull Space star3Spacer, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.hopaImage = hopaImage;
    this.logoSpacer = logoSpacer;
    this.star1Image = star1Image;
    this.star2Image = star2Image;
    this.star2Spacer = star2Spacer;
    this.star3Image = star3Image;
    this.star3Spacer = star3Spacer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false so it can supply layout params.
   * When attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static StickerNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_new_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if star2Spacer is the only absent child, hopaImage through star2Image are found and
   * id stays at R.id.star2Spacer. star3Image and the rest are never searched.
   */
  @NonNull
  public static StickerNewCarBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hopaImage;
      AppCompatImageView hopaImage = ViewBindings.findChildViewById(rootView, id);
      if (hopaImage == null) {
        break missingId;
      }

      id = R.id.logoSpacer;
      // Assigning the generic lookup result to a Space variable casts it. A view of another class
      // under this id therefore throws ClassCastException here rather than the missing-view error.
      Space logoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (logoSpacer == null) {
        break missingId;
      }

      id = R.id.star1Image;
      AppCompatImageView star1Image = ViewBindings.findChildViewById(rootView, id);
      if (star1Image == null) {
        break missingId;
      }

      id = R.id.star2Image;
      AppCompatImageView star2Image = ViewBindings.findChildViewById(rootView, id);
      if (star2Image == null) {
        break missingId;
      }

      id = R.id.star2Spacer;
      Space star2Spacer = ViewBindings.findChildViewById(rootView, id);
      if (star2Spacer == null) {
        break missingId;
      }

      id = R.id.star3Image;
      AppCompatImageView star3Image = ViewBindings.findChildViewById(rootView, id);
      if (star3Image == null) {
        break missingId;
      }

      id = R.id.star3Spacer;
      Space star3Spacer = ViewBindings.findChildViewById(rootView, id);
      if (star3Spacer == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new StickerNewCarBinding((ConstraintLayout) rootView, hopaImage, logoSpacer,
          star1Image, star2Image, star2Spacer, star3Image, star3Spacer, textView);
    }
    // The resource name, such as com.quanerex.app:id/star2Spacer, is appended to the message
    // instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
