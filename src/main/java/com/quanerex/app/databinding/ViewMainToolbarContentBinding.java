/*
 * Binds R.layout.view_main_toolbar_content into a parent given by the caller. It exposes a badge
 * view, a FrameLayout container, a logo, a profile-selection arrow and container, and two
 * TextViews. inflate adds the layout's content straight into parent and then binds parent, so
 * getRoot is the caller's container and no new root is created. bind resolves the seven ids in a
 * fixed order. If all are present it builds the instance; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainToolbarContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Plain View with no widget type, so only View-level methods are available without a cast.
   */
  @NonNull
  public final View hamburgerBadge;

  @NonNull
  public final FrameLayout hamburgerContainer;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView mainToolbarProfileSelectionArrow;

  /**
   * Typed as the framework TextView rather than AppCompatTextView. The lookup therefore accepts
   * any TextView subclass carrying this id.
   */
  @NonNull
  public final TextView toolbarAccountType;

  @NonNull
  public final LinearLayout toolbarProfileContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ViewMainToolbarContentBinding(@NonNull View rootView, @NonNull View hamburgerBadge,
      @NonNull FrameLayout hamburgerContainer, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView mainToolbarProfileSelectionArrow,
      @NonNull TextView toolbarAccountType, @NonNull LinearLayout toolbarProfileContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.hamburgerBadge = hamburgerBadge;
    this.hamburgerContainer = hamburgerContainer;
    this.logo = logo;
    this.mainToolbarProfileSelectionArrow = mainToolbarProfileSelectionArrow;
    this.toolbarAccountType = toolbarAccountType;
    this.toolbarProfileContainer = toolbarProfileContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime because the annotation does not; a null parent ends here with the message
    // parent instead of reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to the two-argument inflate attaches the content at once, so parent
    // now contains the toolbar views.
    inflater.inflate(R.layout.view_main_toolbar_content, parent);
    // bind receives parent because the inflated children were merged into it; a second call on the
    // same parent would search a container that already holds these ids.
    return bind(parent);
  }

  @NonNull
  public static ViewMainToolbarContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the resource id of the
    // first view that returned null.
    missingId: {
      id = R.id.hamburgerBadge;
      View hamburgerBadge = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerBadge == null) {
        break missingId;
      }

      id = R.id.hamburgerContainer;
      FrameLayout hamburgerContainer = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainToolbarProfileSelectionArrow;
      AppCompatTextView mainToolbarProfileSelectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarProfileSelectionArrow == null) {
        break missingId;
      }

      id = R.id.toolbarAccountType;
      TextView toolbarAccountType = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountType == null) {
        break missingId;
      }

      id = R.id.toolbarProfileContainer;
      LinearLayout toolbarProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView is stored without a cast because
      // inflate may pass any ViewGroup.
      return new ViewMainToolbarContentBinding(rootView, hamburgerBadge, hamburgerContainer, logo,
          mainToolbarProfileSelectionArrow, toolbarAccountType, toolbarProfileContainer,
          toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
