/*
 * Gives typed access to the sixteen required views of the fragment_phoenix_profile layout. Among
 * them are two NoDefaultSelectionSpinner widgets, two image buttons, two plain View children and
 * one included sub-layout. Control runs from an inflate overload to bind, which checks each id in
 * declaration order, converts the included view into a ViewPhoenixContactTextsBinding, and passes
 * all results to the private constructor. Fields are public and final, set once, and getRoot
 * returns the root that bind was given. Any missing id stops bind with an exception naming that
 * id, so no instance exists for an incomplete layout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.NoDefaultSelectionSpinner;

public final class FragmentPhoenixProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id; its lookup can only
   * fail because the id is absent, never because of the type.
   */
  @NonNull
  public final View phoenixProfileAgeLine;

  @NonNull
  public final AppCompatTextView phoenixProfileAgeSelectionText;

  @NonNull
  public final NoDefaultSelectionSpinner phoenixProfileAgeSpinner;

  @NonNull
  public final View phoenixProfileAnchor;

  @NonNull
  public final AppCompatImageView phoenixProfileCarDropDown;

  @NonNull
  public final AppCompatImageView phoenixProfileCarImage;

  @NonNull
  public final NoDefaultSelectionSpinner phoenixProfileCarSpinner;

  @NonNull
  public final AppCompatTextView phoenixProfileCarText;

  /**
   * Holds the object returned by ViewPhoenixContactTextsBinding.bind for the included view, not
   * the raw view.
   */
  @NonNull
  public final ViewPhoenixContactTextsBinding phoenixProfileContactTexts;

  @NonNull
  public final AppCompatImageButton phoenixProfileFemaleButton;

  @NonNull
  public final AppCompatTextView phoenixProfileFemaleText;

  @NonNull
  public final AppCompatImageButton phoenixProfileMaleButton;

  @NonNull
  public final AppCompatTextView phoenixProfileMaleText;

  @NonNull
  public final AppCompatButton phoenixProfileNextButton;

  @NonNull
  public final AppCompatTextView phoenixProfileTermsText;

  @NonNull
  public final AppCompatTextView phoenixProfileTitle;

  /**
   * Called only from bind, after every view argument has passed its null check. The parameter
   * order must match the argument list in bind: several parameters share a type, so a swap would
   * still compile.
   */
  private FragmentPhoenixProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View phoenixProfileAgeLine,
      @NonNull AppCompatTextView phoenixProfileAgeSelectionText,
      @NonNull NoDefaultSelectionSpinner phoenixProfileAgeSpinner,
      @NonNull View phoenixProfileAnchor, @NonNull AppCompatImageView phoenixProfileCarDropDown,
      @NonNull AppCompatImageView phoenixProfileCarImage,
      @NonNull NoDefaultSelectionSpinner phoenixProfileCarSpinner,
      @NonNull AppCompatTextView phoenixProfileCarText,
      @NonNull ViewPhoenixContactTextsBinding phoenixProfileContactTexts,
      @NonNull AppCompatImageButton phoenixProfileFemaleButton,
      @NonNull AppCompatTextView phoenixProfileFemaleText,
      @NonNull AppCompatImageButton phoenixProfileMaleButton,
      @NonNull AppCompatTextView phoenixProfileMaleText, @NonNull AppCompatButton phoenixProfileNextButton,
      @NonNull AppCompatTextView phoenixProfileTermsText,
      @NonNull AppCompatTextView phoenixProfileTitle) {
    this.rootView = rootView;
    this.phoenixProfileAgeLine = phoenixProfileAgeLine;
    this.phoenixProfileAgeSelectionText = phoenixProfileAgeSelectionText;
    this.phoenixProfileAgeSpinner = phoenixProfileAgeSpinner;
    this.phoenixProfileAnchor = phoenixProfileAnchor;
    this.phoenixProfileCarDropDown = phoenixProfileCarDropDown;
    this.phoenixProfileCarImage = phoenixProfileCarImage;
    this.phoenixProfileCarSpinner = phoenixProfileCarSpinner;
    this.phoenixProfileCarText = phoenixProfileCarText;
    this.phoenixProfileContactTexts = phoenixProfileContactTexts;
    this.phoenixProfileFemaleButton = phoenixProfileFemaleButton;
    this.phoenixProfileFemaleText = phoenixProfileFemaleText;
    this.phoenixProfileMaleButton = phoenixProfileMaleButton;
    this.phoenixProfileMaleText = phoenixProfileMaleText;
    this.phoenixProfileNextButton = phoenixProfileNextButton;
    this.phoenixProfileTermsText = phoenixProfileTermsText;
    this.phoenixProfileTitle = phoenixProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoenixProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root stays detached and carries no
    // layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoenixProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root; the parent,
    // when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_phoenix_profile, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException. The root is added
    // before bind, so it stays attached even if a required view is missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. rootView must be a ConstraintLayout that holds all sixteen
   * ids with compatible view classes.
   */
  @NonNull
  public static FragmentPhoenixProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.phoenixProfileAgeLine;
      // Lookup order follows the constructor's parameter order. Only the first absent id is
      // reported, so fixing one may expose the next on the following run.
      View phoenixProfileAgeLine = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileAgeLine == null) {
        break missingId;
      }

      id = R.id.phoenixProfileAgeSelectionText;
      AppCompatTextView phoenixProfileAgeSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileAgeSelectionText == null) {
        break missingId;
      }

      id = R.id.phoenixProfileAgeSpinner;
      // The generic result is cast to NoDefaultSelectionSpinner here, so a view of another class
      // under this id throws ClassCastException rather than the missing-view exception.
      NoDefaultSelectionSpinner phoenixProfileAgeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileAgeSpinner == null) {
        break missingId;
      }

      id = R.id.phoenixProfileAnchor;
      View phoenixProfileAnchor = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileAnchor == null) {
        break missingId;
      }

      id = R.id.phoenixProfileCarDropDown;
      AppCompatImageView phoenixProfileCarDropDown = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileCarDropDown == null) {
        break missingId;
      }

      id = R.id.phoenixProfileCarImage;
      AppCompatImageView phoenixProfileCarImage = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileCarImage == null) {
        break missingId;
      }

      id = R.id.phoenixProfileCarSpinner;
      NoDefaultSelectionSpinner phoenixProfileCarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileCarSpinner == null) {
        break missingId;
      }

      id = R.id.phoenixProfileCarText;
      AppCompatTextView phoenixProfileCarText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileCarText == null) {
        break missingId;
      }

      id = R.id.phoenixProfileContactTexts;
      View phoenixProfileContactTexts = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileContactTexts == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining seven lookups; if one of those
      // fails, this nested binding is discarded.
      ViewPhoenixContactTextsBinding binding_phoenixProfileContactTexts = ViewPhoenixContactTextsBinding.bind(phoenixProfileContactTexts);

      id = R.id.phoenixProfileFemaleButton;
      AppCompatImageButton phoenixProfileFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileFemaleButton == null) {
        break missingId;
      }

      id = R.id.phoenixProfileFemaleText;
      AppCompatTextView phoenixProfileFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileFemaleText == null) {
        break missingId;
      }

      id = R.id.phoenixProfileMaleButton;
      AppCompatImageButton phoenixProfileMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileMaleButton == null) {
        break missingId;
      }

      id = R.id.phoenixProfileMaleText;
      AppCompatTextView phoenixProfileMaleText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileMaleText == null) {
        break missingId;
      }

      id = R.id.phoenixProfileNextButton;
      AppCompatButton phoenixProfileNextButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileNextButton == null) {
        break missingId;
      }

      id = R.id.phoenixProfileTermsText;
      AppCompatTextView phoenixProfileTermsText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileTermsText == null) {
        break missingId;
      }

      id = R.id.phoenixProfileTitle;
      AppCompatTextView phoenixProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoenixProfileTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type fails with
      // ClassCastException only once all sixteen children are present.
      return new FragmentPhoenixProfileBinding((ConstraintLayout) rootView,
          phoenixProfileAgeLine, phoenixProfileAgeSelectionText, phoenixProfileAgeSpinner,
          phoenixProfileAnchor, phoenixProfileCarDropDown, phoenixProfileCarImage,
          phoenixProfileCarSpinner, phoenixProfileCarText, binding_phoenixProfileContactTexts,
          phoenixProfileFemaleButton, phoenixProfileFemaleText, phoenixProfileMaleButton,
          phoenixProfileMaleText, phoenixProfileNextButton, phoenixProfileTermsText, phoenixProfileTitle);
    }
    // getResourceName turns the stored id into the package:type/entry name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so handlers for a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
