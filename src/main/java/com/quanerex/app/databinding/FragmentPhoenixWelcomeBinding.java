/*
 * Gives typed access to the seven required views of the fragment_phoenix_welcome layout: an
 * included logo sub-layout, a PhoenixAnimatedLogo, a next button and four text views. inflate
 * builds the tree and calls bind. bind checks the ids in order, wraps the included view in a
 * ViewPhoenixWithQuanerexLogoBinding, and then constructs the instance. getRoot returns the bound
 * root.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.phoenix.PhoenixAnimatedLogo;

public final class FragmentPhoenixWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object for the included view rather than the raw view.
   */
  @NonNull
  public final ViewPhoenixWithQuanerexLogoBinding phoenixWelcomeCpLogo;

  @NonNull
  public final PhoenixAnimatedLogo phoenixWelcomeLogo;

  @NonNull
  public final AppCompatButton phoenixWelcomeNextButton;

  @NonNull
  public final AppCompatTextView phoenixWelcomeTerms;

  @NonNull
  public final AppCompatTextView phoenixWelcomeTitle;

  @NonNull
  public final AppCompatTextView phoenixWelcomeTitle1;

  @NonNull
  public final AppCompatTextView phoenixWelcomeTitle2;

  /**
   * Reached only from bind once every lookup has succeeded. Title, Title1 and Title2 share a type,
   * so the argument order in bind must stay aligned with these parameters.
   */
  private FragmentPhoenixWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPhoenixWithQuanerexLogoBinding phoenixWelcomeCpLogo,
      @NonNull PhoenixAnimatedLogo phoenixWelcomeLogo,
      @NonNull AppCompatButton phoenixWelcomeNextButton,
      @NonNull AppCompatTextView phoenixWelcomeTerms,
      @NonNull AppCompatTextView phoenixWelcomeTitle,
      @NonNull AppCompatTextView phoenixWelcomeTitle1,
      @NonNull AppCompatTextView phoenixWelcomeTitle2) {
    this.rootView = rootView;
    this.phoenixWelcomeCpLogo = phoenixWelcomeCpLogo;
    this.phoenixWelcomeLogo = phoenixWelcomeLogo;
    this.phoenixWelcomeNextButton = phoenixWelcomeNextButton;
    this.phoenixWelcomeTerms = phoenixWelcomeTerms;
    this.phoenixWelcomeTitle = phoenixWelcomeTitle;
    this.phoenixWelcomeTitle1 = phoenixWelcomeTitle1;
    this.phoenixWelcomeTitle2 = phoenixWelcomeTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoenixWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoenixWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that the
    // return value stays the layout root.
    View root = inflater.inflate(R.layout.fragment_phoenix_welcome, parent, false);
    // parent must be non-null if attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoenixWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.phoenixWelcomeCpLogo;
      View phoenixWelcomeCpLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeCpLogo == null) {
        break missingId;
      }
      // This nested bind runs right after the first successful lookup, so it runs even if a later
      // id turns out to be missing, and its result is then discarded.
      ViewPhoenixWithQuanerexLogoBinding binding_phoenixWelcomeCpLogo = ViewPhoenixWithQuanerexLogoBinding.bind(phoenixWelcomeCpLogo);

      id = R.id.phoenixWelcomeLogo;
      PhoenixAnimatedLogo phoenixWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.phoenixWelcomeNextButton;
      AppCompatButton phoenixWelcomeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeNextButton == null) {
        break missingId;
      }

      id = R.id.phoenixWelcomeTerms;
      AppCompatTextView phoenixWelcomeTerms = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeTerms == null) {
        break missingId;
      }

      id = R.id.phoenixWelcomeTitle;
      AppCompatTextView phoenixWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.phoenixWelcomeTitle1;
      AppCompatTextView phoenixWelcomeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeTitle1 == null) {
        break missingId;
      }

      id = R.id.phoenixWelcomeTitle2;
      AppCompatTextView phoenixWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (phoenixWelcomeTitle2 == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout gives
      // ClassCastException, not the missing-view exception.
      return new FragmentPhoenixWelcomeBinding((ConstraintLayout) rootView,
          binding_phoenixWelcomeCpLogo, phoenixWelcomeLogo, phoenixWelcomeNextButton,
          phoenixWelcomeTerms, phoenixWelcomeTitle, phoenixWelcomeTitle1, phoenixWelcomeTitle2);
    }
    // Because id was set just before the failing lookup, this reports the first absent view in
    // order. For example, a layout lacking both Title1 and Title2 reports only Title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
