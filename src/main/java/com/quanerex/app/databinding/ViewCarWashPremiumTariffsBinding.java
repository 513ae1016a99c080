/*
 * Binds the two price text views of the premium tariffs layout and its ConstraintLayout root into
 * fields. inflate builds the view tree and hands it to bind. bind requires center_price and then
 * price_sub_title under the root, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCarWashPremiumTariffsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView centerPrice;

  @NonNull
  public final AppCompatTextView priceSubTitle;

  private ViewCarWashPremiumTariffsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView centerPrice, @NonNull AppCompatTextView priceSubTitle) {
    this.rootView = rootView;
    this.centerPrice = centerPrice;
    this.priceSubTitle = priceSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarWashPremiumTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so root is the layout's own top view. parent, when given, only
   * supplies LayoutParams unless attachToParent asks for an explicit addView, which then needs
   * parent to be non-null.
   */
  @NonNull
  public static ViewCarWashPremiumTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_wash_premium_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names are camel case while the ids are snake case. For example, a layout lacking
   * price_sub_title fails after center_price is found, with id left at R.id.price_sub_title for
   * the message.
   */
  @NonNull
  public static ViewCarWashPremiumTariffsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.center_price;
      AppCompatTextView centerPrice = ViewBindings.findChildViewById(rootView, id);
      if (centerPrice == null) {
        break missingId;
      }

      id = R.id.price_sub_title;
      AppCompatTextView priceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTitle == null) {
        break missingId;
      }

      return new ViewCarWashPremiumTariffsBinding((ConstraintLayout) rootView, centerPrice,
          priceSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
