/*
 * Holds typed references to the views of the R.layout.view_main_parking_lots_recycler_item layout,
 * so callers can set text and images without repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child by id, wraps the nested navigation
 * button in its own ViewNavigationButtonBinding, and then calls the private constructor. All
 * fields are final and set once, so an instance stays tied to the one view tree it was bound to. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainParkingLotsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout mainParkingLotsRecyclerIconContainer;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; the views inside the
   * button are reached through that binding's own fields.
   */
  @NonNull
  public final ViewNavigationButtonBinding navigationButton;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView subscriptionButton;

  @NonNull
  public final AppCompatTextView title;

  private ViewMainParkingLotsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView discount,
      @NonNull AppCompatTextView discountText, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout mainParkingLotsRecyclerIconContainer,
      @NonNull ViewNavigationButtonBinding navigationButton, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView subscriptionButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.discount = discount;
    this.discountText = discountText;
    this.icon = icon;
    this.mainParkingLotsRecyclerIconContainer = mainParkingLotsRecyclerIconContainer;
    this.navigationButton = navigationButton;
    this.status = status;
    this.subscriptionButton = subscriptionButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the inflated root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ViewMainParkingLotsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainParkingLotsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root and
    // attaching is done separately below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_main_parking_lots_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the newly inflated root rather than on parent, so getRoot returns that
    // ConstraintLayout even when it was attached to a container.
    return bind(root);
  }

  @NonNull
  public static ViewMainParkingLotsRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // failed. Lookups run in this fixed order, so when several views are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainParkingLotsRecyclerIconContainer;
      LinearLayout mainParkingLotsRecyclerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainParkingLotsRecyclerIconContainer == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      // Kept as a plain View because the nested binding built on the next line resolves the
      // button's inner views.
      View navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }
      // Built before status, subscriptionButton and title are looked up, so the nested bind runs
      // even when a later lookup in this method then fails.
      ViewNavigationButtonBinding binding_navigationButton = ViewNavigationButtonBinding.bind(navigationButton);

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      AppCompatTextView subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding a view of any other
      // type throws ClassCastException after all the lookups have succeeded.
      return new ViewMainParkingLotsRecyclerItemBinding((ConstraintLayout) rootView, address,
          discount, discountText, icon, mainParkingLotsRecyclerIconContainer,
          binding_navigationButton, status, subscriptionButton, title);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id.
    // It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
