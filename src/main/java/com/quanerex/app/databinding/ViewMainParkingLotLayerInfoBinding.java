/*
 * Binds the parking lot info layer layout, whose root is a LinearLayout, to typed fields for its
 * close controls, discount and status texts, and payment and purchase buttons. inflate creates the
 * hierarchy and passes the root to bind. bind resolves each child by ID, stops at the first one
 * missing and throws with that ID's resource name. The navigation button is stored not as a plain
 * view but wrapped in its own ViewNavigationButtonBinding, so callers reach its inner views
 * through that nested binding.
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

/**
 * A view binding for `view_main_parking_lot_layer_info` XML layout.
 */
public final class ViewMainParkingLotLayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeContainer;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final ConstraintLayout navigateContainer;

  /**
   * Holds the nested binding that bind builds from the view with ID navigationButton, not a View.
   */
  @NonNull
  public final ViewNavigationButtonBinding navigationButton;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView title;

  private ViewMainParkingLotLayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton closeContainer, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatTextView discount, @NonNull AppCompatTextView discountText,
      @NonNull ConstraintLayout navigateContainer, @NonNull ViewNavigationButtonBinding navigationButton,
      @NonNull AppCompatButton paymentButton, @NonNull AppCompatButton purchaseButton,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeView = closeView;
    this.discount = discount;
    this.discountText = discountText;
    this.navigateContainer = navigateContainer;
    this.navigationButton = navigationButton;
    this.paymentButton = paymentButton;
    this.purchaseButton = purchaseButton;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainParkingLotLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainParkingLotLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // later casts to LinearLayout. A parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_main_parking_lot_layer_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainParkingLotLayerInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the child that was not found.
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

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.navigateContainer;
      ConstraintLayout navigateContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigateContainer == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      // Found as a plain View and null-checked here first, so a missing navigationButton is
      // reported under this layout's ID before any nested binding is attempted.
      View navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives and the field
      // keeps.
      ViewNavigationButtonBinding binding_navigationButton = ViewNavigationButtonBinding.bind(navigationButton);

      id = R.id.paymentButton;
      AppCompatButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      AppCompatButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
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

      // Reached only when all ten lookups succeed. The cast to LinearLayout means a root of
      // another class fails with ClassCastException.
      return new ViewMainParkingLotLayerInfoBinding((LinearLayout) rootView, closeContainer,
          closeView, discount, discountText, navigateContainer, binding_navigationButton,
          paymentButton, purchaseButton, status, title);
    }
    // getResourceName turns the saved integer ID into a readable name for the message. A missing
    // title, for example, gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
