/*
 * Binds a flat-tire station list item whose ConstraintLayout root holds an icon, two text views
 * and an included navigation button layout. bind looks the ids up in field order. For the
 * navigation button it first finds the included view, then wraps it with
 * ViewNavigationButtonBinding.bind, so callers reach that view's children through a nested
 * binding. inflate creates the root detached, attaches it on request and delegates to bind.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewFlatTireStationsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Holds the binding built from the included view that has the navigationButton id.
   */
  @NonNull
  public final ViewNavigationButtonBinding navigationButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ViewFlatTireStationsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ViewNavigationButtonBinding navigationButton,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.navigationButton = navigationButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlatTireStationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlatTireStationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView below needs it.
    View root = inflater.inflate(R.layout.view_flat_tire_stations_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlatTireStationsRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      // Kept as a plain View; it is only passed on to the nested bind.
      View navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly and subTitle and
      // title are never looked up.
      ViewNavigationButtonBinding binding_navigationButton = ViewNavigationButtonBinding.bind(navigationButton);

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFlatTireStationsRecyclerItemBinding((ConstraintLayout) rootView, icon,
          binding_navigationButton, subTitle, title);
    }
    // id holds the last id assigned before the break, for example R.id.subTitle when only the
    // subtitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
