/*
 * Binds the transaction item layout: a ConstraintLayout root with one icon and five text views for
 * card number, date, description, price and status. inflate creates the view tree and delegates to
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws on
 * the first absent one. All fields are final and set once in the private constructor, so a holder
 * is only obtained through bind.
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

public final class ViewRavKavTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView ravKavTransactionCardNumberText;

  @NonNull
  public final AppCompatTextView ravKavTransactionDateText;

  @NonNull
  public final AppCompatTextView ravKavTransactionDescriptionText;

  @NonNull
  public final AppCompatTextView ravKavTransactionPriceText;

  @NonNull
  public final AppCompatTextView ravKavTransactionStatus;

  private ViewRavKavTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView ravKavTransactionCardNumberText,
      @NonNull AppCompatTextView ravKavTransactionDateText,
      @NonNull AppCompatTextView ravKavTransactionDescriptionText,
      @NonNull AppCompatTextView ravKavTransactionPriceText,
      @NonNull AppCompatTextView ravKavTransactionStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.ravKavTransactionCardNumberText = ravKavTransactionCardNumberText;
    this.ravKavTransactionDateText = ravKavTransactionDateText;
    this.ravKavTransactionDescriptionText = ravKavTransactionDescriptionText;
    this.ravKavTransactionPriceText = ravKavTransactionPriceText;
    this.ravKavTransactionStatus = ravKavTransactionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRavKavTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRavKavTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the returned View is the item root rather
    // than the parent; attachment, when requested, follows via addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_rav_kav_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRavKavTransactionItemBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id left in {@code id}.
    int id;
    // Assigning id before each lookup lets the shared failure path name the right child. If the
    // icon and the card number text are found but the date text is not, the break leaves id at
    // R.id.ravKavTransactionDateText and the message names that id. Later children are not looked
    // up at all.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ravKavTransactionCardNumberText;
      AppCompatTextView ravKavTransactionCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ravKavTransactionCardNumberText == null) {
        break missingId;
      }

      id = R.id.ravKavTransactionDateText;
      AppCompatTextView ravKavTransactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (ravKavTransactionDateText == null) {
        break missingId;
      }

      id = R.id.ravKavTransactionDescriptionText;
      AppCompatTextView ravKavTransactionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (ravKavTransactionDescriptionText == null) {
        break missingId;
      }

      id = R.id.ravKavTransactionPriceText;
      AppCompatTextView ravKavTransactionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ravKavTransactionPriceText == null) {
        break missingId;
      }

      id = R.id.ravKavTransactionStatus;
      AppCompatTextView ravKavTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ravKavTransactionStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewRavKavTransactionItemBinding((ConstraintLayout) rootView, icon,
          ravKavTransactionCardNumberText, ravKavTransactionDateText,
          ravKavTransactionDescriptionText, ravKavTransactionPriceText, ravKavTransactionStatus);
    }
    // Only reached through a break, so id always holds the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
