/*
 * Gives typed access to the button and image view of the view_user_notification_image layout. The
 * inflate overloads build the tree and hand its root to bind. bind finds the button first and the
 * image second, casts the root to ConstraintLayout and returns a binding, or throws naming the
 * first of the two it cannot find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewUserNotificationImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton userNotificationButton;

  @NonNull
  public final AppCompatImageView userNotificationImage;

  private ViewUserNotificationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton userNotificationButton,
      @NonNull AppCompatImageView userNotificationImage) {
    this.rootView = rootView;
    this.userNotificationButton = userNotificationButton;
    this.userNotificationImage = userNotificationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the flag is honored below through addView, which needs parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_user_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNotificationImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.userNotificationButton;
      AppCompatButton userNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationButton == null) {
        break missingId;
      }

      id = R.id.userNotificationImage;
      AppCompatImageView userNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationImage == null) {
        break missingId;
      }

      return new ViewUserNotificationImageBinding((ConstraintLayout) rootView,
          userNotificationButton, userNotificationImage);
    }
    // Example: if the layout holds the image but no button, id is still
    // R.id.userNotificationButton and the message names that ID, in the form
    // package:id/userNotificationButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
