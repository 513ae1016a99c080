/*
 * Binds the views of the fragment_toll_roads_cars layout to typed fields so callers can reach them
 * without looking each one up. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up every child by id and fails fast on the first missing one. Only after all lookups
 * succeed does it build the instance through the private constructor, so a constructed binding
 * always holds all ten child views plus the root.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

/**
 * Each instance is immutable, because every field is final and set once in the constructor. Every
 * view reference points into the same tree, rooted at rootView.
 */
public final class FragmentTollRoadsCarsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout's
   * outermost FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is bound like the
   * visible children, so a missing guideline also makes bind fail.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final AppCompatTextView tollRoadsCarsContactUs;

  @NonNull
  public final CPProgressBar tollRoadsCarsDataProgressBar;

  @NonNull
  public final EmptyStateView tollRoadsCarsEmptyState;

  @NonNull
  public final AppCompatImageView tollRoadsCarsLogo;

  @NonNull
  public final RecyclerView tollRoadsCarsRecycler;

  @NonNull
  public final AppCompatTextView tollRoadsCarsSpecialMessage;

  @NonNull
  public final AppCompatTextView tollRoadsCarsSubTitle;

  @NonNull
  public final AppCompatTextView tollRoadsCarsTerms;

  @NonNull
  public final AppCompatTextView tollRoadsCarsTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments is null in practice.
   */
  private FragmentTollRoadsCarsBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline centerGuide, @NonNull AppCompatTextView tollRoadsCarsContactUs,
      @NonNull CPProgressBar tollRoadsCarsDataProgressBar,
      @NonNull EmptyStateView tollRoadsCarsEmptyState, @NonNull AppCompatImageView tollRoadsCarsLogo,
      @NonNull RecyclerView tollRoadsCarsRecycler,
      @NonNull AppCompatTextView tollRoadsCarsSpecialMessage,
      @NonNull AppCompatTextView tollRoadsCarsSubTitle, @NonNull AppCompatTextView tollRoadsCarsTerms,
      @NonNull AppCompatTextView tollRoadsCarsTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.tollRoadsCarsContactUs = tollRoadsCarsContactUs;
    this.tollRoadsCarsDataProgressBar = tollRoadsCarsDataProgressBar;
    this.tollRoadsCarsEmptyState = tollRoadsCarsEmptyState;
    this.tollRoadsCarsLogo = tollRoadsCarsLogo;
    this.tollRoadsCarsRecycler = tollRoadsCarsRecycler;
    this.tollRoadsCarsSpecialMessage = tollRoadsCarsSpecialMessage;
    this.tollRoadsCarsSubTitle = tollRoadsCarsSubTitle;
    this.tollRoadsCarsTerms = tollRoadsCarsTerms;
    this.tollRoadsCarsTitle = tollRoadsCarsTitle;
  }

  /**
   * Returns the same FrameLayout that bind cast from its argument, so adding getRoot() to a
   * container shows the whole layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes get no parent to build layout
   * params from. The root is left detached, and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentTollRoadsCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTollRoadsCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachment off lets the parent supply layout params for
    // the root's layout_ attributes. Attachment is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_toll_roads_cars, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout and must be a FrameLayout. Any other type
   * makes the cast at the end throw ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static FragmentTollRoadsCarsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so only the first missing id is reported. For example, if both
    // tollRoadsCarsLogo and tollRoadsCarsTitle are absent, the error names the logo id, because
    // its check breaks out first.
    missingId: {
      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsContactUs;
      AppCompatTextView tollRoadsCarsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsContactUs == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsDataProgressBar;
      CPProgressBar tollRoadsCarsDataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsDataProgressBar == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsEmptyState;
      EmptyStateView tollRoadsCarsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsEmptyState == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsLogo;
      AppCompatImageView tollRoadsCarsLogo = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsLogo == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsRecycler;
      RecyclerView tollRoadsCarsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsRecycler == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsSpecialMessage;
      AppCompatTextView tollRoadsCarsSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsSpecialMessage == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsSubTitle;
      AppCompatTextView tollRoadsCarsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsSubTitle == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsTerms;
      AppCompatTextView tollRoadsCarsTerms = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsTerms == null) {
        break missingId;
      }

      id = R.id.tollRoadsCarsTitle;
      AppCompatTextView tollRoadsCarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tollRoadsCarsTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentTollRoadsCarsBinding((FrameLayout) rootView, centerGuide,
          tollRoadsCarsContactUs, tollRoadsCarsDataProgressBar, tollRoadsCarsEmptyState,
          tollRoadsCarsLogo, tollRoadsCarsRecycler, tollRoadsCarsSpecialMessage,
          tollRoadsCarsSubTitle, tollRoadsCarsTerms, tollRoadsCarsTitle);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
