/*
 * Binds an EV charge layer info panel whose root is a LinearLayout, giving typed fields for its
 * close controls, buttons, image and text views. One child is an included layout, so it is exposed
 * as its own ViewNavigationButtonBinding rather than as a plain view. inflate creates the root
 * detached and adds it to parent on request before calling bind. bind resolves the ids in field
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewEvChargeLayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeContainer;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatButton moreInfButton;

  @NonNull
  public final ConstraintLayout navigateContainer;

  /**
   * Nested binding built by ViewNavigationButtonBinding.bind from the included view, so that
   * layout's own children are reached through this field.
   */
  @NonNull
  public final ViewNavigationButtonBinding navigationButton;

  @NonNull
  public final AppCompatImageView providerImage;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView title;

  private ViewEvChargeLayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton closeContainer, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatButton moreInfButton, @NonNull ConstraintLayout navigateContainer,
      @NonNull ViewNavigationButtonBinding navigationButton,
      @NonNull AppCompatImageView providerImage, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeView = closeView;
    this.moreInfButton = moreInfButton;
    this.navigateContainer = navigateContainer;
    this.navigationButton = navigationButton;
    this.providerImage = providerImage;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which the caller adds to a hierarchy itself when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static ViewEvChargeLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvChargeLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies layout params, because attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.view_ev_charge_layer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvChargeLayerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.closeContainer;
      AppCompatImageButton closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.moreInfButton;
      AppCompatButton moreInfButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfButton == null) {
        break missingId;
      }

      id = R.id.navigateContainer;
      ConstraintLayout navigateContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigateContainer == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      // Kept as a plain View, since it is only passed on to the nested bind.
      View navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, before providerImage,
      // status and title are looked up.
      ViewNavigationButtonBinding binding_navigationButton = ViewNavigationButtonBinding.bind(navigationButton);

      id = R.id.providerImage;
      AppCompatImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type raises ClassCastException instead
      // of the missing-view error.
      return new ViewEvChargeLayerInfoBinding((LinearLayout) rootView, closeContainer, closeView,
          moreInfButton, navigateContainer, binding_navigationButton, providerImage, status, title);
    }
    // This is reached only through a break, so id always holds the id searched last, the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
