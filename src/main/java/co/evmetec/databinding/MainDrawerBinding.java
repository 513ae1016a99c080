/*
 * Inflates the drawer version of the main activity layout. It exposes the DrawerLayout root, a
 * nested RpMainActivityBinding for the included content and the NavigationView. inflate finds the
 * include, binds it, then finds the navigation view; the first missing id ends in a
 * NullPointerException that names it.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final RpMainActivityBinding activityMainInclude;

  /**
   * Refers to the same object as rootView and is exposed under its own field name.
   */
  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final NavigationView mainNavigationView;

  public MainDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull RpMainActivityBinding activityMainInclude, @NonNull DrawerLayout drawerRoot,
      @NonNull NavigationView mainNavigationView) {
    this.rootView = rootView;
    this.activityMainInclude = activityMainInclude;
    this.drawerRoot = drawerRoot;
    this.mainNavigationView = mainNavigationView;
  }

  /**
   * Narrows the return type to DrawerLayout, so getRoot and getRootLayout return the same typed
   * object.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public DrawerLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.ipsdk_activity_rp_main_with_drawer, null, false);
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.activity_main_include;
      View activityMainInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityMainInclude == null) {
        break missingId;
      }
      // The include is bound at this point, so its bind has already run even if the navigation
      // view lookup below then fails.
      RpMainActivityBinding binding_activityMainInclude = RpMainActivityBinding.bind(activityMainInclude);

      // Taken from the root by cast instead of a lookup, because findChildViewById never searches
      // the root itself; no missing-id check applies here.
      DrawerLayout drawerRoot = (DrawerLayout) rootView;

      id = R.id.main_navigation_view;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      return new MainDrawerBinding((DrawerLayout) rootView, binding_activityMainInclude, drawerRoot,
          mainNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
