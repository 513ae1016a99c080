/*
 * Holds typed references to the plan feature row layout: a LinearLayout root and its single
 * featureTitle text. The static inflate overloads inflate the layout and hand the root to bind.
 * bind requires featureTitle to exist and casts the root to LinearLayout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewProductPlanFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView featureTitle;

  private ViewProductPlanFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView featureTitle) {
    this.rootView = rootView;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPlanFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductPlanFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps the returned view the row itself; attaching is
    // done afterwards by addView, so bind still receives the row.
    View root = inflater.inflate(R.layout.view_product_plan_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductPlanFeatureBinding bind(@NonNull View rootView) {
    // A null result means the layout lacks featureTitle; the resource name is looked up only on
    // this failure path, for the exception message.
    AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, R.id.featureTitle);
    if (featureTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.featureTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewProductPlanFeatureBinding((LinearLayout) rootView, featureTitle);
  }
}
