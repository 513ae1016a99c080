/*
 * Provides the views of the fragment_starter_push_welcome layout, rooted in a ConstraintLayout, as
 * typed fields: two buttons, four text views and one image. inflate builds the tree and calls
 * bind. bind resolves the seven children in a fixed sequence and stops at the first one not found,
 * throwing NullPointerException with its resource name. On success the binding's fields are all
 * non-null and final, tied to the one inflated tree.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentStarterPushWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToBlacklistButton;

  @NonNull
  public final AppCompatTextView ignoreText;

  @NonNull
  public final AppCompatTextView pushMessage;

  @NonNull
  public final AppCompatTextView pushTitle;

  @NonNull
  public final AppCompatTextView showInfoText;

  @NonNull
  public final AppCompatButton startParkingButton;

  @NonNull
  public final AppCompatImageView welcomeImage;

  private FragmentStarterPushWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToBlacklistButton, @NonNull AppCompatTextView ignoreText,
      @NonNull AppCompatTextView pushMessage, @NonNull AppCompatTextView pushTitle,
      @NonNull AppCompatTextView showInfoText, @NonNull AppCompatButton startParkingButton,
      @NonNull AppCompatImageView welcomeImage) {
    this.rootView = rootView;
    this.addToBlacklistButton = addToBlacklistButton;
    this.ignoreText = ignoreText;
    this.pushMessage = pushMessage;
    this.pushTitle = pushTitle;
    this.showInfoText = showInfoText;
    this.startParkingButton = startParkingButton;
    this.welcomeImage = welcomeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarterPushWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarterPushWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. The root joins the parent only
    // through addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_starter_push_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarterPushWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Setting id first in every step lets the code after the block report exactly the lookup that
    // failed. For example, if pushTitle is missing, three lookups succeed, id is R.id.pushTitle,
    // and showInfoText, startParkingButton and welcomeImage are never looked up.
    missingId: {
      id = R.id.addToBlacklistButton;
      AppCompatButton addToBlacklistButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBlacklistButton == null) {
        break missingId;
      }

      id = R.id.ignoreText;
      AppCompatTextView ignoreText = ViewBindings.findChildViewById(rootView, id);
      if (ignoreText == null) {
        break missingId;
      }

      id = R.id.pushMessage;
      AppCompatTextView pushMessage = ViewBindings.findChildViewById(rootView, id);
      if (pushMessage == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      AppCompatTextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.showInfoText;
      AppCompatTextView showInfoText = ViewBindings.findChildViewById(rootView, id);
      if (showInfoText == null) {
        break missingId;
      }

      id = R.id.startParkingButton;
      AppCompatButton startParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (startParkingButton == null) {
        break missingId;
      }

      id = R.id.welcomeImage;
      AppCompatImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      // Reached only after all seven children were found. Casting the root throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStarterPushWelcomeBinding((ConstraintLayout) rootView, addToBlacklistButton,
          ignoreText, pushMessage, pushTitle, showInfoText, startParkingButton, welcomeImage);
    }
    // Only the first absent ID appears in the message, since the block is left at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
