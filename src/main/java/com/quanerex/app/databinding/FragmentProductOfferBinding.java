/*
 * Binds a layout with a logo, a title, a description and two plan buttons, the second of a
 * bordered button class, under a ConstraintLayout root. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds each child by id in a fixed order and builds
 * the binding only if all five are present, otherwise it throws naming the first missing id.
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
import com.quanerex.app.common.widget.CPMainButton;
import com.quanerex.app.common.widget.CPMainButtonBordered;

/**
 * Fields are public and final and are filled once in bind, so they keep pointing at the views
 * found at bind time.
 */
public final class FragmentProductOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * firstPlanButton and secondPlanButton are of different classes; the generic lookup casts to
   * each declared type, so a swapped widget class in the layout throws ClassCastException.
   */
  @NonNull
  public final CPMainButton firstPlanButton;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CPMainButtonBordered secondPlanButton;

  @NonNull
  public final AppCompatTextView title;

  private FragmentProductOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull CPMainButton firstPlanButton,
      @NonNull AppCompatImageView logo, @NonNull CPMainButtonBordered secondPlanButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.firstPlanButton = firstPlanButton;
    this.logo = logo;
    this.secondPlanButton = secondPlanButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root comes back and can be bound; attaching to a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_product_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOfferBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any null lookup into a jump to the throw after it, so no partly
    // filled binding can be built.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstPlanButton;
      CPMainButton firstPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (firstPlanButton == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.secondPlanButton;
      CPMainButtonBordered secondPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (secondPlanButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentProductOfferBinding((ConstraintLayout) rootView, description,
          firstPlanButton, logo, secondPlanButton, title);
    }
    // id still holds the failed lookup's id. For instance, with logo absent the message ends in
    // com.quanerex.app:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
