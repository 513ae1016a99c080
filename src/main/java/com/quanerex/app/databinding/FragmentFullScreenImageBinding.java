/*
 * Binds the fragment_full_screen_image layout, a FrameLayout root holding a close button and an
 * image view, to typed fields. inflate builds the tree and calls bind, which looks up the two
 * children in order and throws a NullPointerException naming the first id that is missing.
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

public final class FragmentFullScreenImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout only after both children are
   * found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton fullScreenDialogCloseButton;

  @NonNull
  public final AppCompatImageView fullScreenDialogImage;

  private FragmentFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton fullScreenDialogCloseButton,
      @NonNull AppCompatImageView fullScreenDialogImage) {
    this.rootView = rootView;
    this.fullScreenDialogCloseButton = fullScreenDialogCloseButton;
    this.fullScreenDialogImage = fullScreenDialogImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the view through parent.addView and so needs a non-null parent; false
   * leaves the view detached.
   */
  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    final String missingId;
    int id;
    // If the close button is missing, id stays at R.id.fullScreenDialogCloseButton and the image
    // is never searched for.
    missingId: {
      id = R.id.fullScreenDialogCloseButton;
      AppCompatImageButton fullScreenDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.fullScreenDialogImage;
      AppCompatImageView fullScreenDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenDialogImage == null) {
        break missingId;
      }

      return new FragmentFullScreenImageBinding((FrameLayout) rootView, fullScreenDialogCloseButton,
          fullScreenDialogImage);
    }
    // This assigns the final local declared before the block; labels and variables live in
    // separate name spaces in Java, so sharing the name missingId is legal.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
