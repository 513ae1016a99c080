/*
 * Binds the header's back button, background, image and logo views, which the layout places
 * straight into a caller's container rather than under a root of its own. inflate adds the
 * layout's views to parent and binds against parent. As a result getRoot returns that same
 * container, and rootView is typed only as View.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCelloHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView logo;

  private ViewCelloHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout background, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.image = image;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCelloHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views end up among parent's descendants,
    // where bind searches.
    inflater.inflate(R.layout.view_cello_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCelloHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, so bind also works on any container that
      // already holds these ids.
      return new ViewCelloHeaderBinding(rootView, backButton, background, image, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
