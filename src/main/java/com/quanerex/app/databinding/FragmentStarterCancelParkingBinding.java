/*
 * Binds the fragment_starter_cancel_parking layout, a ScrollView root whose button, image and four
 * text views are exposed as public final fields. inflate produces the tree, bind resolves the six
 * children by ID in the order they are declared, and the constructor only stores them. A missing
 * child ends bind with a NullPointerException carrying the resource name of the first absent ID,
 * so a partly built binding is never returned.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentStarterCancelParkingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton addToBlacklistButton;

  @NonNull
  public final AppCompatTextView explanation;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatTextView showInfoText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentStarterCancelParkingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton addToBlacklistButton, @NonNull AppCompatTextView explanation,
      @NonNull AppCompatImageView mainImage, @NonNull AppCompatTextView showInfoText,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.addToBlacklistButton = addToBlacklistButton;
    this.explanation = explanation;
    this.mainImage = mainImage;
    this.showInfoText = showInfoText;
    this.subtitle = subtitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarterCancelParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarterCancelParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and the explicit addView below attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_starter_cancel_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarterCancelParkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id tracks the current lookup so that, after a break, it names the missing view. For
    // instance, a layout lacking showInfoText stops after three successful lookups with id equal
    // to R.id.showInfoText, and subtitle and titleText are never searched.
    missingId: {
      id = R.id.addToBlacklistButton;
      AppCompatButton addToBlacklistButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBlacklistButton == null) {
        break missingId;
      }

      id = R.id.explanation;
      AppCompatTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.showInfoText;
      AppCompatTextView showInfoText = ViewBindings.findChildViewById(rootView, id);
      if (showInfoText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other type fails here with
      // ClassCastException, after all children were found.
      return new FragmentStarterCancelParkingBinding((ScrollView) rootView, addToBlacklistButton,
          explanation, mainImage, showInfoText, subtitle, titleText);
    }
    // getResources comes from the root view, so the name is resolved against that view's context
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
