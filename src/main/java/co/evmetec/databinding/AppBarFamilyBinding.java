/*
 * Inflates the app-bar layout with no parent and gives typed, non-null access to its
 * CoordinatorLayout root and its MaterialToolbar. inflate is the static factory: it inflates the
 * layout, searches the root's descendants for the toolbar, and either builds the binding or throws
 * with the missing id's resource name. A built instance therefore never holds a null view.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarFamilyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public AppBarFamilyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, but typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AppBarFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached, so the caller
    // must add it to a view hierarchy itself.
    View rootView = inflater.inflate(R.layout.ipsdk_app_bar_family, null, false);
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a
      // CoordinatorLayout.
      return new AppBarFamilyBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName turns the id left in id into its full package:type/entry name, so the
    // message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
