/*
 * Binds the center tab button's center and circle images, which the layout adds straight into a
 * caller's container. inflate attaches them to parent and binds against parent, so getRoot returns
 * the container passed in.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCenterTabButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView center;

  @NonNull
  public final AppCompatImageView circle;

  private ViewCenterTabButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView center,
      @NonNull AppCompatImageView circle) {
    this.rootView = rootView;
    this.center = center;
    this.circle = circle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; a null parent fails here with
    // the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what puts center and circle under it for bind's search.
    inflater.inflate(R.layout.view_center_tab_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCenterTabButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.center;
      AppCompatImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.circle;
      AppCompatImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, so it may be any View holding both ids.
      return new ViewCenterTabButtonBinding(rootView, center, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
