/*
 * Wraps the fragment_starter_active_parking layout, a ScrollView holding one image and four text
 * views, in an object whose fields are those views. inflate creates the tree and forwards it to
 * bind. bind checks the five IDs in a fixed order and either builds the binding or throws
 * NullPointerException naming the first ID it could not find. bind can also be used on its own
 * with an already inflated root.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentStarterActiveParkingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView timeRemainingText;

  @NonNull
  public final AppCompatTextView timeRemainingTitle;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentStarterActiveParkingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView mainImage, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView timeRemainingText, @NonNull AppCompatTextView timeRemainingTitle,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.timeRemainingText = timeRemainingText;
    this.timeRemainingTitle = timeRemainingTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarterActiveParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false. The returned root is detached, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarterActiveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the layout params come from the parent
    // without attaching. If attachment is asked for, it is done explicitly below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_starter_active_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarterActiveParkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is assigned before every lookup, breaking out leaves it at the failing ID. With
    // timeRemainingTitle missing, mainImage, subtitle and timeRemainingText are found, and id
    // stays R.id.timeRemainingTitle.
    missingId: {
      id = R.id.mainImage;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timeRemainingText;
      AppCompatTextView timeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingText == null) {
        break missingId;
      }

      id = R.id.timeRemainingTitle;
      AppCompatTextView timeRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The root is cast, so a root that is not a
      // ScrollView throws ClassCastException here.
      return new FragmentStarterActiveParkingBinding((ScrollView) rootView, mainImage, subtitle,
          timeRemainingText, timeRemainingTitle, titleText);
    }
    // Converts the ID to its full resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
