/*
 * Gives typed access to the button and the FrameLayout container of the view_user_notification_web
 * layout. The inflate overloads build the tree and pass its root to bind. bind finds the button
 * and then the container, casts the root to ConstraintLayout and returns a binding, or throws
 * naming the first one missing.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewUserNotificationWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton userNotificationButton;

  @NonNull
  public final FrameLayout userNotificationWebContainer;

  private ViewUserNotificationWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton userNotificationButton,
      @NonNull FrameLayout userNotificationWebContainer) {
    this.rootView = rootView;
    this.userNotificationButton = userNotificationButton;
    this.userNotificationWebContainer = userNotificationWebContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNotificationWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNotificationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever the flag; attaching, when requested, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_notification_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNotificationWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.userNotificationButton;
      AppCompatButton userNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationButton == null) {
        break missingId;
      }

      id = R.id.userNotificationWebContainer;
      // The container is typed as FrameLayout, so the view with this ID must be a FrameLayout or
      // the assignment fails with ClassCastException.
      FrameLayout userNotificationWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationWebContainer == null) {
        break missingId;
      }

      return new ViewUserNotificationWebBinding((ConstraintLayout) rootView,
          userNotificationButton, userNotificationWebContainer);
    }
    // Example: a layout with the button but no container leaves id at
    // R.id.userNotificationWebContainer, named in the message as
    // package:id/userNotificationWebContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
