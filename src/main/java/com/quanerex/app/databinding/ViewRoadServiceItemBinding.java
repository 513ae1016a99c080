/*
 * Binds the road service item layout, a ConstraintLayout holding an icon and a SizeAwareTextView
 * title. inflate builds the tree and passes its root to bind. bind checks the icon first and then
 * the title, throwing on the first one absent, and otherwise returns a holder with both.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.SizeAwareTextView;

public final class ViewRoadServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView roadServiceIcon;

  @NonNull
  public final SizeAwareTextView roadServiceTitle;

  private ViewRoadServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView roadServiceIcon, @NonNull SizeAwareTextView roadServiceTitle) {
    this.rootView = rootView;
    this.roadServiceIcon = roadServiceIcon;
    this.roadServiceTitle = roadServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root, which bind requires; when attachToParent
    // is true the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.view_road_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadServiceItemBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.roadServiceIcon;
      AppCompatImageView roadServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (roadServiceIcon == null) {
        break missingId;
      }

      // Overwrites id only after the icon was found, so a failure here reports roadServiceTitle;
      // had the icon been missing, id would still be R.id.roadServiceIcon.
      id = R.id.roadServiceTitle;
      SizeAwareTextView roadServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadServiceTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ViewRoadServiceItemBinding((ConstraintLayout) rootView, roadServiceIcon,
          roadServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
