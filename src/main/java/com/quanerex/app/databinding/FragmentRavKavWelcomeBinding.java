/*
 * Binds the views of R.layout.fragment_rav_kav_welcome to the public final fields of one object:
 * an image, a confirmation button, three text views and a separator. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every child by id and calls the private
 * constructor only after all six are found, so every field of a finished binding is non-null.
 * getRoot returns the same ConstraintLayout that bind received, and nothing in the object changes
 * after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentRavKavWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ravKavBigImage;

  @NonNull
  public final AppCompatButton ravKavConfirmationButton;

  @NonNull
  public final AppCompatTextView ravKavEvmetecExtraText;

  @NonNull
  public final AppCompatTextView ravKavEvmetecTermsTextLink;

  @NonNull
  public final View ravKavEvmetecTextSeparator;

  @NonNull
  public final AppCompatTextView ravKavWelcomeTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentRavKavWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ravKavBigImage, @NonNull AppCompatButton ravKavConfirmationButton,
      @NonNull AppCompatTextView ravKavEvmetecExtraText,
      @NonNull AppCompatTextView ravKavEvmetecTermsTextLink, @NonNull View ravKavEvmetecTextSeparator,
      @NonNull AppCompatTextView ravKavWelcomeTitle) {
    this.rootView = rootView;
    this.ravKavBigImage = ravKavBigImage;
    this.ravKavConfirmationButton = ravKavConfirmationButton;
    this.ravKavEvmetecExtraText = ravKavEvmetecExtraText;
    this.ravKavEvmetecTermsTextLink = ravKavEvmetecTermsTextLink;
    this.ravKavEvmetecTextSeparator = ravKavEvmetecTextSeparator;
    this.ravKavWelcomeTitle = ravKavWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRavKavWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout parameters from a parent, and the
    // false flag means addView is never reached with that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavKavWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters. Attaching happens in
    // the explicit addView below, and a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_rav_kav_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so only that one id is reported
   * even when several views are absent.
   */
  @NonNull
  public static FragmentRavKavWelcomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ravKavBigImage;
      AppCompatImageView ravKavBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ravKavBigImage == null) {
        break missingId;
      }

      id = R.id.ravKavConfirmationButton;
      AppCompatButton ravKavConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (ravKavConfirmationButton == null) {
        break missingId;
      }

      id = R.id.ravKavEvmetecExtraText;
      AppCompatTextView ravKavEvmetecExtraText = ViewBindings.findChildViewById(rootView, id);
      if (ravKavEvmetecExtraText == null) {
        break missingId;
      }

      id = R.id.ravKavEvmetecTermsTextLink;
      AppCompatTextView ravKavEvmetecTermsTextLink = ViewBindings.findChildViewById(rootView, id);
      if (ravKavEvmetecTermsTextLink == null) {
        break missingId;
      }

      id = R.id.ravKavEvmetecTextSeparator;
      View ravKavEvmetecTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ravKavEvmetecTextSeparator == null) {
        break missingId;
      }

      id = R.id.ravKavWelcomeTitle;
      AppCompatTextView ravKavWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ravKavWelcomeTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a ConstraintLayout, and it
      // runs only after all six children were found.
      return new FragmentRavKavWelcomeBinding((ConstraintLayout) rootView, ravKavBigImage,
          ravKavConfirmationButton, ravKavEvmetecExtraText, ravKavEvmetecTermsTextLink,
          ravKavEvmetecTextSeparator, ravKavWelcomeTitle);
    }
    // Yields the full resource name, for example "com.quanerex.app:id/ravKavWelcomeTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
