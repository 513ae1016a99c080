/*
 * Binds the station list item: an icon, title and subtitle text views, and a navigation button
 * wrapped in a nested ViewNavigationButtonBinding. inflate passes the new root to bind, which
 * checks each id in turn and throws a NullPointerException naming the first missing one. On
 * success bind casts the root to ConstraintLayout for getRoot.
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

public final class ViewCarWashStationsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Holds a ViewNavigationButtonBinding built from the view with id navigationButton, rather than
   * that view.
   */
  @NonNull
  public final ViewNavigationButtonBinding navigationButton;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private ViewCarWashStationsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ViewNavigationButtonBinding navigationButton,
      @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.navigationButton = navigationButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarWashStationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static ViewCarWashStationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_wash_stations_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarWashStationsRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Typed as plain View because only the nested binding is stored. The nested bind runs only
      // after the null check, so a missing navigationButton fails with this class's message.
      id = R.id.navigationButton;
      View navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }
      // Called before subTitleText and titleText are searched for, so anything it throws comes
      // ahead of their checks.
      ViewNavigationButtonBinding binding_navigationButton = ViewNavigationButtonBinding.bind(navigationButton);

      id = R.id.subTitleText;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewCarWashStationsRecyclerItemBinding((ConstraintLayout) rootView, icon,
          binding_navigationButton, subTitleText, titleText);
    }
    // id still holds the id whose lookup broke out, for example R.id.titleText when only the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
