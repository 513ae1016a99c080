/*
 * Binds a search bar whose root is a LinearLayoutCompat. bind requires four ids below the root:
 * the edit text, close control, icon and wrapper. It throws naming the first one missing. Only the
 * edit text and close view are kept, and getRoot and getRootLayout return the same root.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class RoutesSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Bound from routes_search_edit_text.
   */
  @NonNull
  public final EditText searchEditText;

  /**
   * Typed as a TextView, bound from search_close.
   */
  @NonNull
  public final TextView searchClose;

  public RoutesSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText searchEditText, @NonNull TextView searchClose) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchClose = searchClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the LinearLayoutCompat root, or the final cast throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static RoutesSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.routes_search_edit_text;
      EditText routesSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (routesSearchEditText == null) {
        break missingId;
      }

      id = R.id.search_close;
      TextView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      // search_icon and search_wrapper must exist but are dropped after the check.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      LinearLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new RoutesSearchBinding((LinearLayoutCompat) rootView, routesSearchEditText,
          searchClose);
    }
    // id still holds the lookup that failed, e.g. search_icon when only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same root as getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat getRootLayout() {
    return rootView;
  }
}
