/*
 * Gives a profile row's title, icon and name views as fields on one object rooted at a
 * ConstraintLayout. The row is either inflated and passed to bind or bound directly when it
 * already exists. bind fails on the first of the three views it cannot find.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * The view binding for the {@code R.layout.ipsdk_profile_list_item} resource file.
 */
public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileName;

  /**
   * Assigns the views without checking them; bind is what guarantees they are non-null.
   */
  public ProfileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsTitle,
      @NonNull ImageView profileIcon,
      @NonNull TextView profileName) {
    this.rootView = rootView;
    this.detailsTitle = detailsTitle;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens below only when asked for.
    View root = inflater.inflate(R.layout.ipsdk_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in field order; the first null exits the block with id naming that view.
    missingId: {
      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a root of another type fails.
      return new ProfileListItemBinding((ConstraintLayout) rootView, detailsTitle, profileIcon, profileName);
    }
    // Converts the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
