/*
 * Gives typed access to the logo, button and two text views of the view_user_notification_text
 * layout. The inflate overloads build the tree and pass its root to bind, and bind can also be
 * called on a root the caller already has. bind looks the four children up in a fixed order and
 * casts the root to ConstraintLayout. It builds the binding only when all four are found,
 * otherwise throwing for the first missing one.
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

public final class ViewUserNotificationTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton userNotificationButton;

  @NonNull
  public final AppCompatTextView userNotificationTextTitle;

  @NonNull
  public final AppCompatTextView userNotificationTextTitleMessage;

  private ViewUserNotificationTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull AppCompatButton userNotificationButton,
      @NonNull AppCompatTextView userNotificationTextTitle,
      @NonNull AppCompatTextView userNotificationTextTitleMessage) {
    this.rootView = rootView;
    this.logo = logo;
    this.userNotificationButton = userNotificationButton;
    this.userNotificationTextTitle = userNotificationTextTitle;
    this.userNotificationTextTitleMessage = userNotificationTextTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNotificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNotificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off at inflate time and done by addView instead; parent is passed only
    // for layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_user_notification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNotificationTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so the throw below runs with id holding the lookup that came
    // back null.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.userNotificationButton;
      AppCompatButton userNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationButton == null) {
        break missingId;
      }

      id = R.id.userNotificationTextTitle;
      AppCompatTextView userNotificationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationTextTitle == null) {
        break missingId;
      }

      id = R.id.userNotificationTextTitleMessage;
      AppCompatTextView userNotificationTextTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationTextTitleMessage == null) {
        break missingId;
      }

      // Reached only with all four views non-null; a root that is not a ConstraintLayout fails
      // this cast.
      return new ViewUserNotificationTextBinding((ConstraintLayout) rootView, logo,
          userNotificationButton, userNotificationTextTitle, userNotificationTextTitleMessage);
    }
    // Example: with logo and button present but no title, id is R.id.userNotificationTextTitle,
    // and the message names it in the form package:id/userNotificationTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
