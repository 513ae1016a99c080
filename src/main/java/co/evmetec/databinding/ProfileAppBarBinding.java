/*
 * Binds an existing app bar whose root is an AppBarLayout containing a profile toolbar. bind
 * requires the toolbar, its subtitle and its title to be present, but it keeps only the toolbar. A
 * missing child raises a NullPointerException that names its ID.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileAppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar profileToolbar;

  public ProfileAppBarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar profileToolbar) {
    this.rootView = rootView;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAppBarBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the child that was missing.
    int id;
    missingId: {
      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      // The subtitle and title are checked only for presence. Callers that need them must look
      // them up again from profileToolbar or the root.
      id = R.id.profile_toolbar_subtitle;
      AppCompatTextView profileToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_title;
      TextView profileToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarTitle == null) {
        break missingId;
      }

      // rootView must be an AppBarLayout, or this cast throws ClassCastException.
      return new ProfileAppBarBinding((AppBarLayout) rootView, profileToolbar);
    }
    // The message names the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final AppBarLayout getRootView() {
    return rootView;
  }
}
