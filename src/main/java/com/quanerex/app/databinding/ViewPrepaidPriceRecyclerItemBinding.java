/*
 * Wraps the prepaid price list item layout, whose root is a MaterialCardView holding one text
 * view, and exposes both as typed fields. Both inflate overloads funnel into bind, which finds the
 * text view by id and builds the holder. The constructor is private, so bind is the only way to
 * get a holder.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewPrepaidPriceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView, so changes made through either field affect the one card.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final AppCompatTextView textView;

  private ViewPrepaidPriceRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rootCard, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrepaidPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrepaidPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets the parent's layout params, but never attaches
    // here: with attach true LayoutInflater would return the parent instead of the item root, and
    // bind needs the item root.
    View root = inflater.inflate(R.layout.view_prepaid_price_recycler_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrepaidPriceRecyclerItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    MaterialCardView rootCard = (MaterialCardView) rootView;

    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPrepaidPriceRecyclerItemBinding((MaterialCardView) rootView, rootCard, textView);
  }
}
