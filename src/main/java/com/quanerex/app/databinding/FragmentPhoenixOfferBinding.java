/*
 * Gives typed access to the views of the fragment_phoenix_offer layout. Either inflate overload
 * builds the view tree and passes it to bind. bind finds eight required children by id, wraps the
 * two included sub-layouts in their own binding objects, and only then calls the private
 * constructor. The instance stores nothing but these references, and getRoot returns the same
 * ConstraintLayout that bind received. If any of the eight ids is absent, bind throws instead of
 * returning a partly filled object.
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

public final class FragmentPhoenixOfferBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phoenixOfferAccordingToDetailsText;

  @NonNull
  public final PhoenixAnimatedLogo phoenixOfferCarLogo;

  @NonNull
  public final ViewPhoenixContactTextsBinding phoenixOfferContactTexts;

  @NonNull
  public final ViewPhoenixWithQuanerexLogoBinding phoenixOfferCpLogo;

  @NonNull
  public final AppCompatTextView phoenixOfferCurrencyText;

  @NonNull
  public final AppCompatButton phoenixOfferNextButton;

  @NonNull
  public final AppCompatTextView phoenixOfferStartsFromText;

  @NonNull
  public final AppCompatTextView phoenixOfferText;

  private FragmentPhoenixOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phoenixOfferAccordingToDetailsText,
      @NonNull PhoenixAnimatedLogo phoenixOfferCarLogo,
      @NonNull ViewPhoenixContactTextsBinding phoenixOfferContactTexts,
      @NonNull ViewPhoenixWithQuanerexLogoBinding phoenixOfferCpLogo,
      @NonNull AppCompatTextView phoenixOfferCurrencyText,
      @NonNull AppCompatButton phoenixOfferNextButton,
      @NonNull AppCompatTextView phoenixOfferStartsFromText,
      @NonNull AppCompatTextView phoenixOfferText) {
    this.rootView = rootView;
    this.phoenixOfferAccordingToDetailsText = phoenixOfferAccordingToDetailsText;
    this.phoenixOfferCarLogo = phoenixOfferCarLogo;
    this.phoenixOfferContactTexts = phoenixOfferContactTexts;
    this.phoenixOfferCpLogo = phoenixOfferCpLogo;
    this.phoenixOfferCurrencyText = phoenixOfferCurrencyText;
    this.phoenixOfferNextButton = phoenixOfferNextButton;
    this.phoenixOfferStartsFromText = phoenixOfferStartsFromText;
    this.phoenixOfferText = phoenixOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoenixOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoenixOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done below so that the layout's own root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_phoenix_offer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The root is appended
    // as the last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoenixOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.phoenixOfferAccordingToDetailsText;
      // The generic result is cast to the declared type, so a view with this id but an unrelated
      // class throws ClassCastException instead of counting as missing.
      AppCompatTextView phoenixOfferAccordingToDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferAccordingToDetailsText == null) {
        break missingId;
      }

      id = R.id.phoenixOfferCarLogo;
      PhoenixAnimatedLogo phoenixOfferCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferCarLogo == null) {
        break missingId;
      }

      id = R.id.phoenixOfferContactTexts;
      View phoenixOfferContactTexts = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferContactTexts == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence; if a later id is missing, the object
      // built here is simply dropped.
      ViewPhoenixContactTextsBinding binding_phoenixOfferContactTexts = ViewPhoenixContactTextsBinding.bind(phoenixOfferContactTexts);

      id = R.id.phoenixOfferCpLogo;
      View phoenixOfferCpLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferCpLogo == null) {
        break missingId;
      }
      ViewPhoenixWithQuanerexLogoBinding binding_phoenixOfferCpLogo = ViewPhoenixWithQuanerexLogoBinding.bind(phoenixOfferCpLogo);

      id = R.id.phoenixOfferCurrencyText;
      AppCompatTextView phoenixOfferCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferCurrencyText == null) {
        break missingId;
      }

      id = R.id.phoenixOfferNextButton;
      AppCompatButton phoenixOfferNextButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferNextButton == null) {
        break missingId;
      }

      id = R.id.phoenixOfferStartsFromText;
      AppCompatTextView phoenixOfferStartsFromText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferStartsFromText == null) {
        break missingId;
      }

      id = R.id.phoenixOfferText;
      AppCompatTextView phoenixOfferText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixOfferText == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when all children exist.
      return new FragmentPhoenixOfferBinding((ConstraintLayout) rootView,
          phoenixOfferAccordingToDetailsText, phoenixOfferCarLogo, binding_phoenixOfferContactTexts,
          binding_phoenixOfferCpLogo, phoenixOfferCurrencyText, phoenixOfferNextButton,
          phoenixOfferStartsFromText, phoenixOfferText);
    }
    // id still holds the id of the failed lookup, so the message names the first missing view in
    // lookup order; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
