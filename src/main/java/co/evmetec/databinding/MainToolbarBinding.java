/*
 * Binds a toolbar view tree under an AppBarLayout root, collecting route-card icons, the number
 * label, and the menu, search and cancel controls. bind runs thirteen lookups in a fixed order. It
 * also passes the included search view to SearchToolBinding.bind before continuing. Three of the
 * lookups act only as presence checks and are not stored. The binding is built once every lookup
 * succeeds. Otherwise NullPointerException names the first id that was not found.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.appbar.AppBarLayout;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final ImageView smallBusIconColor;

  @NonNull
  public final ImageView smallDotsRight;

  @NonNull
  public final ImageView smallLightRailIcon;

  @NonNull
  public final TextView smallNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final ImageView toolbarMenuButton;

  @NonNull
  public final CardView toolbarRouteCard;

  @NonNull
  public final ImageView toolbarSearchButton;

  @NonNull
  public final LinearLayout toolbarSearchWrapper;

  /**
   * Parameters follow field order, without the views that bind checks but does not keep, namely
   * the left dots, close-search label, title and search include.
   */
  public MainToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView smallBusIconColor,
      @NonNull ImageView smallDotsRight,
      @NonNull ImageView smallLightRailIcon, @NonNull TextView smallNumber,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCancel,
      @NonNull ImageView toolbarMenuButton,
      @NonNull CardView toolbarRouteCard, @NonNull ImageView toolbarSearchButton,
      @NonNull LinearLayout toolbarSearchWrapper) {
    this.rootView = rootView;
    this.smallBusIconColor = smallBusIconColor;
    this.smallDotsRight = smallDotsRight;
    this.smallLightRailIcon = smallLightRailIcon;
    this.smallNumber = smallNumber;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarMenuButton = toolbarMenuButton;
    this.toolbarRouteCard = toolbarRouteCard;
    this.toolbarSearchButton = toolbarSearchButton;
    this.toolbarSearchWrapper = toolbarSearchWrapper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break always leaves the failing view's id for the
    // message at the end.
    missingId: {
      id = R.id.small_bus_icon_color;
      ImageView smallBusIconColor = ViewBindings.findChildViewById(rootView, id);
      if (smallBusIconColor == null) {
        break missingId;
      }

      // The left dots view has to exist for bind to succeed, but no field holds it.
      id = R.id.small_dots_left;
      ImageView smallDotsLeft = ViewBindings.findChildViewById(rootView, id);
      if (smallDotsLeft == null) {
        break missingId;
      }

      id = R.id.small_dots_right;
      ImageView smallDotsRight = ViewBindings.findChildViewById(rootView, id);
      if (smallDotsRight == null) {
        break missingId;
      }

      id = R.id.small_light_rail_icon;
      ImageView smallLightRailIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallLightRailIcon == null) {
        break missingId;
      }

      id = R.id.small_number;
      TextView smallNumber = ViewBindings.findChildViewById(rootView, id);
      if (smallNumber == null) {
        break missingId;
      }

      // This is the Toolbar widget inside the layout. The AppBarLayout root is a separate object
      // and is reached only through rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      // The close-search label is required for the binding to be created, though it is not stored.
      id = R.id.toolbar_close_search;
      TextView toolbarCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_menu_button;
      ImageView toolbarMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuButton == null) {
        break missingId;
      }

      id = R.id.toolbar_route_card;
      CardView toolbarRouteCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRouteCard == null) {
        break missingId;
      }

      id = R.id.toolbar_search_button;
      ImageView toolbarSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchButton == null) {
        break missingId;
      }

      // The include is typed only as View, because its root is handed to SearchToolBinding.bind
      // instead of being stored.
      id = R.id.toolbar_search_include;
      View toolbarSearchInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchInclude == null) {
        break missingId;
      }
      // The returned binding is discarded. Any exception thrown from that call ends this bind
      // before the remaining lookups run.
      SearchToolBinding.bind(toolbarSearchInclude);

      id = R.id.toolbar_search_wrapper;
      LinearLayout toolbarSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchWrapper == null) {
        break missingId;
      }

      // The title is the last required view. If it is missing, every earlier lookup has already
      // run, including the nested search binding.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout only after all lookups pass. A different root type raises
      // ClassCastException here.
      return new MainToolbarBinding((AppBarLayout) rootView, smallBusIconColor,
          smallDotsRight, smallLightRailIcon, smallNumber, toolbar, toolbarCancel,
          toolbarMenuButton, toolbarRouteCard, toolbarSearchButton,
          toolbarSearchWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, but typed as AppBarLayout.
   */
  @NonNull
  public final AppBarLayout getRootLayout() {
    return rootView;
  }
}
