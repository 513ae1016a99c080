/*
 * Gives typed access to the views of the fragment_phoenix_date_selection layout, including two
 * included sub-layouts that are exposed as their own binding objects rather than as plain views.
 * The inflate overloads create the view tree and pass its root to bind, which resolves each id in
 * a fixed order. For each included layout, bind finds the included root and then calls that
 * layout's own bind, so a view missing inside it is reported by the nested bind. The resulting
 * holder keeps the ConstraintLayout root and every reference in final fields.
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

public final class FragmentPhoenixDateSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View phoenixDateSelectionChooseDateBottomLine;

  @NonNull
  public final AppCompatImageView phoenixDateSelectionChooseDateImage;

  @NonNull
  public final AppCompatTextView phoenixDateSelectionChooseDateText;

  /**
   * Holds the binding for the included layout, not its view; that layout's root and children are
   * reached through this object.
   */
  @NonNull
  public final ViewPhoenixContactTextsBinding phoenixDateSelectionContactTexts;

  /**
   * Also a nested binding: the included logo layout's views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ViewPhoenixWithQuanerexLogoBinding phoenixDateSelectionCpLogo;

  @NonNull
  public final AppCompatTextView phoenixDateSelectionFragment;

  @NonNull
  public final AppCompatTextView phoenixDateSelectionLastQuestion;

  @NonNull
  public final AppCompatButton phoenixDateSelectionNextButton;

  @NonNull
  public final AppCompatTextView phoenixDateSelectionOrText;

  @NonNull
  public final AppCompatTextView phoenixDateSelectionStartText;

  /**
   * Declared as AppCompatTextView, so only text view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView phoenixDateSelectionTodayButton;

  /**
   * Receives the two nested bindings already built by bind, so every field, including the included
   * layouts, is complete on construction.
   */
  private FragmentPhoenixDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View phoenixDateSelectionChooseDateBottomLine,
      @NonNull AppCompatImageView phoenixDateSelectionChooseDateImage,
      @NonNull AppCompatTextView phoenixDateSelectionChooseDateText,
      @NonNull ViewPhoenixContactTextsBinding phoenixDateSelectionContactTexts,
      @NonNull ViewPhoenixWithQuanerexLogoBinding phoenixDateSelectionCpLogo,
      @NonNull AppCompatTextView phoenixDateSelectionFragment,
      @NonNull AppCompatTextView phoenixDateSelectionLastQuestion,
      @NonNull AppCompatButton phoenixDateSelectionNextButton,
      @NonNull AppCompatTextView phoenixDateSelectionOrText,
      @NonNull AppCompatTextView phoenixDateSelectionStartText,
      @NonNull AppCompatTextView phoenixDateSelectionTodayButton) {
    this.rootView = rootView;
    this.phoenixDateSelectionChooseDateBottomLine = phoenixDateSelectionChooseDateBottomLine;
    this.phoenixDateSelectionChooseDateImage = phoenixDateSelectionChooseDateImage;
    this.phoenixDateSelectionChooseDateText = phoenixDateSelectionChooseDateText;
    this.phoenixDateSelectionContactTexts = phoenixDateSelectionContactTexts;
    this.phoenixDateSelectionCpLogo = phoenixDateSelectionCpLogo;
    this.phoenixDateSelectionFragment = phoenixDateSelectionFragment;
    this.phoenixDateSelectionLastQuestion = phoenixDateSelectionLastQuestion;
    this.phoenixDateSelectionNextButton = phoenixDateSelectionNextButton;
    this.phoenixDateSelectionOrText = phoenixDateSelectionOrText;
    this.phoenixDateSelectionStartText = phoenixDateSelectionStartText;
    this.phoenixDateSelectionTodayButton = phoenixDateSelectionTodayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching; the caller adds getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentPhoenixDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoenixDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching stays false lets the inflater create layout params that suit
    // the parent; the attach step is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_phoenix_date_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below, including the roots of both
   * included layouts.
   */
  @NonNull
  public static FragmentPhoenixDateSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, a
    // missing next button leaves id at R.id.phoenixDateSelectionNextButton, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.phoenixDateSelectionChooseDateBottomLine;
      View phoenixDateSelectionChooseDateBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionChooseDateBottomLine == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionChooseDateImage;
      AppCompatImageView phoenixDateSelectionChooseDateImage = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionChooseDateImage == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionChooseDateText;
      AppCompatTextView phoenixDateSelectionChooseDateText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionChooseDateText == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionContactTexts;
      // Looked up as a plain View because only its presence is checked here; checking the views
      // inside it is left to ViewPhoenixContactTextsBinding.bind.
      View phoenixDateSelectionContactTexts = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionContactTexts == null) {
        break missingId;
      }
      // The nested bind runs at once and can throw its own missing-view exception. That exception
      // leaves this method as it is, so its message names an id from the included layout, not from
      // this one.
      ViewPhoenixContactTextsBinding binding_phoenixDateSelectionContactTexts = ViewPhoenixContactTextsBinding.bind(phoenixDateSelectionContactTexts);

      id = R.id.phoenixDateSelectionCpLogo;
      View phoenixDateSelectionCpLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionCpLogo == null) {
        break missingId;
      }
      // The same pattern as above. Because the contact texts are bound first, a missing view in
      // that include is reported before any missing view in the logo include.
      ViewPhoenixWithQuanerexLogoBinding binding_phoenixDateSelectionCpLogo = ViewPhoenixWithQuanerexLogoBinding.bind(phoenixDateSelectionCpLogo);

      id = R.id.phoenixDateSelectionFragment;
      AppCompatTextView phoenixDateSelectionFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionFragment == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionLastQuestion;
      AppCompatTextView phoenixDateSelectionLastQuestion = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionLastQuestion == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionNextButton;
      AppCompatButton phoenixDateSelectionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionNextButton == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionOrText;
      AppCompatTextView phoenixDateSelectionOrText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionOrText == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionStartText;
      AppCompatTextView phoenixDateSelectionStartText = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionStartText == null) {
        break missingId;
      }

      id = R.id.phoenixDateSelectionTodayButton;
      AppCompatTextView phoenixDateSelectionTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (phoenixDateSelectionTodayButton == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, to the constructor. The
      // ConstraintLayout cast runs after every lookup, so a wrong root type fails with
      // ClassCastException.
      return new FragmentPhoenixDateSelectionBinding((ConstraintLayout) rootView,
          phoenixDateSelectionChooseDateBottomLine, phoenixDateSelectionChooseDateImage,
          phoenixDateSelectionChooseDateText, binding_phoenixDateSelectionContactTexts,
          binding_phoenixDateSelectionCpLogo, phoenixDateSelectionFragment,
          phoenixDateSelectionLastQuestion, phoenixDateSelectionNextButton,
          phoenixDateSelectionOrText, phoenixDateSelectionStartText, phoenixDateSelectionTodayButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only ids
    // of this layout reach this point; failures inside the includes are thrown by the nested bind
    // calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
