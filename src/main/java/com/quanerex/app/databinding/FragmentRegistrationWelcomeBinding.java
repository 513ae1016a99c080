/*
 * Gives typed access to the four views of the fragment_registration_welcome layout: the logo, two
 * text views and a CPMainButton. Inflating creates the view tree and passes its root to bind,
 * which resolves each id and builds the instance through the private constructor. getRoot returns
 * that same root for the caller to place on screen.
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

public final class FragmentRegistrationWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView registrationWelcomeContentText;

  @NonNull
  public final AppCompatTextView registrationWelcomeHoorayText;

  /**
   * Typed as CPMainButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CPMainButton registrationWelcomeNextButton;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private FragmentRegistrationWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView registrationWelcomeContentText,
      @NonNull AppCompatTextView registrationWelcomeHoorayText,
      @NonNull CPMainButton registrationWelcomeNextButton) {
    this.rootView = rootView;
    this.logo = logo;
    this.registrationWelcomeContentText = registrationWelcomeContentText;
    this.registrationWelcomeHoorayText = registrationWelcomeHoorayText;
    this.registrationWelcomeNextButton = registrationWelcomeNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. parent, when given, only
    // provides its layout params.
    View root = inflater.inflate(R.layout.fragment_registration_welcome, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. With attachToParent true and no parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on return throws ClassCastException. Lookups
   * stop at the first missing id, which the exception names, for example
   * "com.quanerex.app:id/logo". Only logo is checked before the text views and the button.
   */
  @NonNull
  public static FragmentRegistrationWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.registrationWelcomeContentText;
      AppCompatTextView registrationWelcomeContentText = ViewBindings.findChildViewById(rootView, id);
      if (registrationWelcomeContentText == null) {
        break missingId;
      }

      id = R.id.registrationWelcomeHoorayText;
      AppCompatTextView registrationWelcomeHoorayText = ViewBindings.findChildViewById(rootView, id);
      if (registrationWelcomeHoorayText == null) {
        break missingId;
      }

      id = R.id.registrationWelcomeNextButton;
      CPMainButton registrationWelcomeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationWelcomeNextButton == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views.
      return new FragmentRegistrationWelcomeBinding((ConstraintLayout) rootView, logo,
          registrationWelcomeContentText, registrationWelcomeHoorayText,
          registrationWelcomeNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same message form as the account-type binding: the fixed prefix plus the full resource name
    // of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
