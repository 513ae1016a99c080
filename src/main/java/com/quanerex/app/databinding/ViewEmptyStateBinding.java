/*
 * Binds the empty-state layout, a ConstraintLayout root holding a button, an image and two text
 * views. The one-argument inflate passes no parent and no attach; the three-argument one inflates
 * detached and adds the root to parent only when asked; both end in bind. bind looks the four ids
 * up in a fixed order and stops at the first missing one, so the error names only that id even
 * when later ones are missing too.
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

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton emptyStateButton;

  @NonNull
  public final AppCompatImageView emptyStateImage;

  @NonNull
  public final AppCompatTextView emptyStateMessage;

  @NonNull
  public final AppCompatTextView emptyStateTitle;

  private ViewEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton emptyStateButton, @NonNull AppCompatImageView emptyStateImage,
      @NonNull AppCompatTextView emptyStateMessage, @NonNull AppCompatTextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so the caller sets them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: if emptyStateImage is missing, id holds R.id.emptyStateImage when the break
    // happens, so the message below names the image and the message and title views are never
    // searched.
    missingId: {
      id = R.id.emptyStateButton;
      AppCompatButton emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      AppCompatImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      AppCompatTextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      AppCompatTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding((ConstraintLayout) rootView, emptyStateButton,
          emptyStateImage, emptyStateMessage, emptyStateTitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
