/*
 * Binds a layout showing a title, a price, terms, a container for feature rows and a confirmation
 * button, all under a ConstraintLayout root. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the five children by id in declaration order and either returns a
 * binding whose fields are all non-null or throws with the name of the first missing id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPMainButton;

public final class FragmentProductItemPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPMainButton confirmationButton;

  /**
   * A LinearLayout that bind only locates; nothing here adds children to it.
   */
  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been null-checked.
   */
  private FragmentProductItemPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPMainButton confirmationButton, @NonNull LinearLayout featuresContainer,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView terms,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.featuresContainer = featuresContainer;
    this.price = price;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root itself; attaching
    // happens afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_product_item_plan, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductItemPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirmationButton, featuresContainer, price, terms, title. For example, a
    // layout lacking both price and title stops at price, and the error reports price.
    missingId: {
      id = R.id.confirmationButton;
      CPMainButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise; this is
      // reached only after all five lookups succeeded.
      return new FragmentProductItemPlanBinding((ConstraintLayout) rootView, confirmationButton,
          featuresContainer, price, terms, title);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the message names
    // the view, such as an id entry called terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
