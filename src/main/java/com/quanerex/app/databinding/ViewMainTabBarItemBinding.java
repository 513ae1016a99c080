/*
 * Binds R.layout.view_main_tab_bar_item into a parent supplied by the caller and exposes its
 * badge, badge anchor, icon, notification and title views as final fields. inflate adds the
 * layout's content straight into parent and then calls bind on that same parent. As a result,
 * getRoot returns the caller's container and not a newly created view. bind checks the five ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainTabBarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView badge;

  /**
   * Plain View with no widget type: the code here uses it only as a reference view, not for text
   * or images.
   */
  @NonNull
  public final View badgeCenter;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView notification;

  @NonNull
  public final AppCompatTextView title;

  private ViewMainTabBarItemBinding(@NonNull View rootView, @NonNull AppCompatTextView badge,
      @NonNull View badgeCenter, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView notification, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeCenter = badgeCenter;
    this.icon = icon;
    this.notification = notification;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check raises a
    // NullPointerException with the message parent before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children directly to parent; nothing is returned here because the
    // binding is built from parent next.
    inflater.inflate(R.layout.view_main_tab_bar_item, parent);
    // The children now live inside parent, so bind searches it for the ids and getRoot will be
    // parent itself.
    return bind(parent);
  }

  @NonNull
  public static ViewMainTabBarItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeCenter;
      View badgeCenter = ViewBindings.findChildViewById(rootView, id);
      if (badgeCenter == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Stores rootView without a cast, since inflate supplies an arbitrary ViewGroup as root.
      return new ViewMainTabBarItemBinding(rootView, badge, badgeCenter, icon, notification, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
