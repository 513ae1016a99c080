/*
 * Gives typed access to the loyalty welcome layout: a center Guideline, a close icon, an image,
 * three text views and a main button, all in a ConstraintLayout. Both inflate overloads hand the
 * inflated root to bind, which also works on a root inflated elsewhere. bind requires all seven
 * children, the Guideline included, and checks them in a fixed order. It throws
 * NullPointerException naming the first one missing; otherwise every field holds a non-null view
 * that never changes.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewLoyaltyWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like the views, so the layout must keep a Guideline with this id or bind fails.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final AppCompatImageView loyaltyWelcomeCloseIcon;

  @NonNull
  public final AppCompatImageView loyaltyWelcomeImage;

  @NonNull
  public final AppCompatTextView loyaltyWelcomeInfoText;

  @NonNull
  public final AppCompatButton loyaltyWelcomeMainButton;

  @NonNull
  public final AppCompatTextView loyaltyWelcomeText;

  @NonNull
  public final AppCompatTextView loyaltyWelcomeTitle;

  private ViewLoyaltyWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull AppCompatImageView loyaltyWelcomeCloseIcon,
      @NonNull AppCompatImageView loyaltyWelcomeImage,
      @NonNull AppCompatTextView loyaltyWelcomeInfoText,
      @NonNull AppCompatButton loyaltyWelcomeMainButton,
      @NonNull AppCompatTextView loyaltyWelcomeText, @NonNull AppCompatTextView loyaltyWelcomeTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.loyaltyWelcomeCloseIcon = loyaltyWelcomeCloseIcon;
    this.loyaltyWelcomeImage = loyaltyWelcomeImage;
    this.loyaltyWelcomeInfoText = loyaltyWelcomeInfoText;
    this.loyaltyWelcomeMainButton = loyaltyWelcomeMainButton;
    this.loyaltyWelcomeText = loyaltyWelcomeText;
    this.loyaltyWelcomeTitle = loyaltyWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params. When attachToParent is true
    // the root is added below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_loyalty_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the failing child. For
      // example, if everything up to loyaltyWelcomeInfoText is present but
      // loyaltyWelcomeMainButton is not, four lookups pass and the fifth fails. The text and title
      // lookups then never run.
      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeCloseIcon;
      AppCompatImageView loyaltyWelcomeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeCloseIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeImage;
      AppCompatImageView loyaltyWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeImage == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeInfoText;
      AppCompatTextView loyaltyWelcomeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeInfoText == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeMainButton;
      AppCompatButton loyaltyWelcomeMainButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeMainButton == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeText;
      AppCompatTextView loyaltyWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeText == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeTitle;
      AppCompatTextView loyaltyWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewLoyaltyWelcomeBinding((ConstraintLayout) rootView, centerGuide,
          loyaltyWelcomeCloseIcon, loyaltyWelcomeImage, loyaltyWelcomeInfoText,
          loyaltyWelcomeMainButton, loyaltyWelcomeText, loyaltyWelcomeTitle);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
