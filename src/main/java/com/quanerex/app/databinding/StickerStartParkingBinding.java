/*
 * Binds the sticker_start_parking layout: a ConstraintLayout root with four image views, a
 * Guideline, a Space and a text view. inflate passes the inflated root to bind. bind finds all
 * eight children by id in a fixed order, building the binding when every one exists and otherwise
 * throwing with the first missing id. The private constructor leaves bind as the only way to get
 * an instance, so all fields are set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class StickerStartParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView funImage;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing. bind
   * still requires it like the visible children.
   */
  @NonNull
  public final Guideline funImageBottomGuide;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatImageView star1Image;

  @NonNull
  public final AppCompatImageView star2Image;

  @NonNull
  public final AppCompatImageView star3Image;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Every argument is a view bind already found non-null, passed in the same order as the lookups.
   */
  private StickerStartParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView funImage, @NonNull Guideline funImageBottomGuide,
      @NonNull AppCompatImageView logoImage, @NonNull Space spacer,
      @NonNull AppCompatImageView star1Image, @NonNull AppCompatImageView star2Image,
      @NonNull AppCompatImageView star3Image, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.funImage = funImage;
    this.funImageBottomGuide = funImageBottomGuide;
    this.logoImage = logoImage;
    this.spacer = spacer;
    this.star1Image = star1Image;
    this.star2Image = star2Image;
    this.star3Image = star3Image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from one and stays detached until the caller
   * adds getRoot.
   */
  @NonNull
  public static StickerStartParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStartParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the add happens below only when asked. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.sticker_start_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStartParkingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // If funImage is absent, the break comes at the first lookup. The message then names
    // com.quanerex.app:id/funImage even when later children are also missing.
    missingId: {
      id = R.id.funImage;
      AppCompatImageView funImage = ViewBindings.findChildViewById(rootView, id);
      if (funImage == null) {
        break missingId;
      }

      id = R.id.funImageBottomGuide;
      // The lookup result is cast to Guideline on assignment, so a view of another class under
      // this id throws ClassCastException, not the missing-view exception.
      Guideline funImageBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (funImageBottomGuide == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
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

      id = R.id.star3Image;
      AppCompatImageView star3Image = ViewBindings.findChildViewById(rootView, id);
      if (star3Image == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout matches getRoot's return type and fails for any other
      // root class.
      return new StickerStartParkingBinding((ConstraintLayout) rootView, funImage,
          funImageBottomGuide, logoImage, spacer, star1Image, star2Image, star3Image, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
