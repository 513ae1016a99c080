/*
 * Wraps the view_pass_it_on_details_friend_status layout: a ConstraintLayout root with four text
 * views, named backSlash, a current count, a description and a total count. Callers inflate
 * through either overload, or call bind on an existing root. bind resolves all four ids before
 * construction and throws, naming the missing id, if one is absent. No state is kept beyond the
 * view references set once in the constructor.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewPassItOnDetailsFriendStatusBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other three fields, an AppCompatTextView found by id under the root.
   */
  @NonNull
  public final AppCompatTextView backSlash;

  @NonNull
  public final AppCompatTextView passItOnDetailsFriendsStatusCurrentCount;

  @NonNull
  public final AppCompatTextView passItOnDetailsFriendsStatusDescription;

  @NonNull
  public final AppCompatTextView passItOnDetailsFriendsStatusTotalCount;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private ViewPassItOnDetailsFriendStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backSlash,
      @NonNull AppCompatTextView passItOnDetailsFriendsStatusCurrentCount,
      @NonNull AppCompatTextView passItOnDetailsFriendsStatusDescription,
      @NonNull AppCompatTextView passItOnDetailsFriendsStatusTotalCount) {
    this.rootView = rootView;
    this.backSlash = backSlash;
    this.passItOnDetailsFriendsStatusCurrentCount = passItOnDetailsFriendsStatusCurrentCount;
    this.passItOnDetailsFriendsStatusDescription = passItOnDetailsFriendsStatusDescription;
    this.passItOnDetailsFriendsStatusTotalCount = passItOnDetailsFriendsStatusTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassItOnDetailsFriendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassItOnDetailsFriendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params from parent but returns the new
    // view itself. bind depends on that.
    View root = inflater.inflate(R.layout.view_pass_it_on_details_friend_status, parent, false);
    // addView on parent means a true attachToParent must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassItOnDetailsFriendStatusBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception below.
    int id;
    // Order of checks: backSlash, then current count, then description, then total count. With
    // only the description and total count missing, the exception names the description, and the
    // total count is never looked up.
    missingId: {
      id = R.id.backSlash;
      AppCompatTextView backSlash = ViewBindings.findChildViewById(rootView, id);
      if (backSlash == null) {
        break missingId;
      }

      id = R.id.passItOnDetailsFriendsStatusCurrentCount;
      AppCompatTextView passItOnDetailsFriendsStatusCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (passItOnDetailsFriendsStatusCurrentCount == null) {
        break missingId;
      }

      id = R.id.passItOnDetailsFriendsStatusDescription;
      AppCompatTextView passItOnDetailsFriendsStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (passItOnDetailsFriendsStatusDescription == null) {
        break missingId;
      }

      id = R.id.passItOnDetailsFriendsStatusTotalCount;
      AppCompatTextView passItOnDetailsFriendsStatusTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (passItOnDetailsFriendsStatusTotalCount == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ConstraintLayout.
      return new ViewPassItOnDetailsFriendStatusBinding((ConstraintLayout) rootView, backSlash,
          passItOnDetailsFriendsStatusCurrentCount, passItOnDetailsFriendsStatusDescription,
          passItOnDetailsFriendsStatusTotalCount);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
