/*
 * Turns an inflated fragment_credit_card_update view tree, rooted at a ConstraintLayout, into one
 * immutable object holding its eighteen required children. Both inflate overloads build the tree
 * and pass its root to bind. bind looks each child up directly by id in a fixed order, stops at
 * the first id that yields null, and throws with that id's resource name. No child is delegated to
 * a nested binding class, so every field here is a view, including the plain View anchor and the
 * app's CPProgressBar.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentCreditCardUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind only checks that something with this id exists, and callers get
   * no subtype methods.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView balanceValue;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView cardNumberValue;

  @NonNull
  public final AppCompatTextView creditCardTitle;

  @NonNull
  public final AppCompatTextView creditCardUpdateLaterText;

  @NonNull
  public final AppCompatTextView creditCardUpdateNewDetailsText;

  @NonNull
  public final CardView currentCreditCardDetails;

  @NonNull
  public final AppCompatTextView currentCreditCardTitle;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final AppCompatTextView expiryDate;

  @NonNull
  public final AppCompatTextView expiryDateValue;

  @NonNull
  public final AppCompatTextView firstCreditCardTitle;

  @NonNull
  public final AppCompatTextView firstCreditExplanation;

  @NonNull
  public final FrameLayout prepaidContainer;

  /**
   * The layout must declare an app CPProgressBar under this id; any other progress bar class fails
   * the typed lookup in bind.
   */
  @NonNull
  public final CPProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentCreditCardUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull AppCompatTextView balance, @NonNull AppCompatTextView balanceValue,
      @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView cardNumberValue,
      @NonNull AppCompatTextView creditCardTitle,
      @NonNull AppCompatTextView creditCardUpdateLaterText,
      @NonNull AppCompatTextView creditCardUpdateNewDetailsText,
      @NonNull CardView currentCreditCardDetails,
      @NonNull AppCompatTextView currentCreditCardTitle, @NonNull LinearLayout detailsContainer,
      @NonNull AppCompatTextView expiryDate, @NonNull AppCompatTextView expiryDateValue,
      @NonNull AppCompatTextView firstCreditCardTitle,
      @NonNull AppCompatTextView firstCreditExplanation,
      @NonNull FrameLayout prepaidContainer, @NonNull CPProgressBar progressBar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.balance = balance;
    this.balanceValue = balanceValue;
    this.cardNumber = cardNumber;
    this.cardNumberValue = cardNumberValue;
    this.creditCardTitle = creditCardTitle;
    this.creditCardUpdateLaterText = creditCardUpdateLaterText;
    this.creditCardUpdateNewDetailsText = creditCardUpdateNewDetailsText;
    this.currentCreditCardDetails = currentCreditCardDetails;
    this.currentCreditCardTitle = currentCreditCardTitle;
    this.detailsContainer = detailsContainer;
    this.expiryDate = expiryDate;
    this.expiryDateValue = expiryDateValue;
    this.firstCreditCardTitle = firstCreditCardTitle;
    this.firstCreditExplanation = firstCreditExplanation;
    this.prepaidContainer = prepaidContainer;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which bind
    // relies on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_credit_card_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break from this labeled block leaves id naming
    // the first missing view. For example, a missing balance reports R.id.balance even though
    // anchor was found.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.balance;
      // Assigning the generic result to AppCompatTextView adds a cast. A view of an unrelated
      // class under this id therefore throws ClassCastException here instead of breaking to the
      // missing-id path.
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      AppCompatTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberValue;
      AppCompatTextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.creditCardTitle;
      AppCompatTextView creditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.creditCardUpdateLaterText;
      AppCompatTextView creditCardUpdateLaterText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardUpdateLaterText == null) {
        break missingId;
      }

      id = R.id.creditCardUpdateNewDetailsText;
      AppCompatTextView creditCardUpdateNewDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardUpdateNewDetailsText == null) {
        break missingId;
      }

      id = R.id.currentCreditCardDetails;
      CardView currentCreditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditCardDetails == null) {
        break missingId;
      }

      id = R.id.currentCreditCardTitle;
      AppCompatTextView currentCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // This id is snake case while the field is expiryDate, so searching the layout for the field
      // name will not find this view.
      id = R.id.expiry_date;
      AppCompatTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateValue;
      AppCompatTextView expiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValue == null) {
        break missingId;
      }

      id = R.id.firstCreditCardTitle;
      AppCompatTextView firstCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.firstCreditExplanation;
      AppCompatTextView firstCreditExplanation = ViewBindings.findChildViewById(rootView, id);
      if (firstCreditExplanation == null) {
        break missingId;
      }

      id = R.id.prepaidContainer;
      FrameLayout prepaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepaidContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CPProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most share the
      // AppCompatTextView type, so swapping two still compiles but wires views to the wrong
      // fields. The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentCreditCardUpdateBinding((ConstraintLayout) rootView, anchor, balance,
          balanceValue, cardNumber, cardNumberValue, creditCardTitle, creditCardUpdateLaterText,
          creditCardUpdateNewDetailsText, currentCreditCardDetails, currentCreditCardTitle,
          detailsContainer, expiryDate, expiryDateValue, firstCreditCardTitle,
          firstCreditExplanation, prepaidContainer, progressBar, webContainer);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // that id's package:type/entry name, which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
