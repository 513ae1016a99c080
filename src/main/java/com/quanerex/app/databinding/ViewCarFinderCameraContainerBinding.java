/*
 * Binds a container layout holding an image and a delete button. inflate builds it from its layout
 * resource, and bind finds both children inside the FrameLayout root and keeps them in final
 * fields. A missing child makes bind throw a NullPointerException with the missing id's resource
 * name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCarFinderCameraContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton carFinderCameraContainerDeleteButton;

  @NonNull
  public final AppCompatImageView carFinderCameraContainerImage;

  private ViewCarFinderCameraContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton carFinderCameraContainerDeleteButton,
      @NonNull AppCompatImageView carFinderCameraContainerImage) {
    this.rootView = rootView;
    this.carFinderCameraContainerDeleteButton = carFinderCameraContainerDeleteButton;
    this.carFinderCameraContainerImage = carFinderCameraContainerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarFinderCameraContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarFinderCameraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The caller's attachToParent is
    // applied by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_car_finder_camera_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarFinderCameraContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, delete button first. If the button exists but the image does not, id
    // holds R.id.carFinderCameraContainerImage when the break exits.
    missingId: {
      id = R.id.carFinderCameraContainerDeleteButton;
      AppCompatImageButton carFinderCameraContainerDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCameraContainerDeleteButton == null) {
        break missingId;
      }

      id = R.id.carFinderCameraContainerImage;
      AppCompatImageView carFinderCameraContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (carFinderCameraContainerImage == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, throwing ClassCastException for any other root type.
      return new ViewCarFinderCameraContainerBinding((FrameLayout) rootView,
          carFinderCameraContainerDeleteButton, carFinderCameraContainerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
