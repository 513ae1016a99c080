/*
 * Holds direct references to the views of the fragment_pass_it_on_main layout so callers can reach
 * them without repeated id lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind resolves each required child by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. Once built, an
 * instance keeps the root ConstraintLayout and sixteen child views in final fields that are never
 * reassigned.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPOvalButton;

public final class FragmentPassItOnMainBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceMoneyIcon;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; detailsCard
   * below is typed the same way.
   */
  @NonNull
  public final View centerAnchor;

  @NonNull
  public final View detailsCard;

  @NonNull
  public final Space detailsEndSpace;

  @NonNull
  public final Space detailsStartSpace;

  @NonNull
  public final AppCompatImageView moneyIcon;

  @NonNull
  public final AppCompatTextView outOf;

  /**
   * A ConstraintLayout helper that other views are positioned against; it is looked up like any
   * other child, so the layout must carry this id or bind throws.
   */
  @NonNull
  public final Barrier passItOnBottomTextBarrier;

  @NonNull
  public final AppCompatTextView passItOnMainGainText;

  @NonNull
  public final AppCompatTextView passItOnMainGainedText;

  @NonNull
  public final AppCompatTextView passItOnMainHowDoesItWork;

  /**
   * Typed as the app's CPOvalButton, so the layout must declare that class for this id, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CPOvalButton passItOnMainShareButton;

  @NonNull
  public final AppCompatTextView passItOnMainSpecialMessage;

  @NonNull
  public final AppCompatButton passItOnMainStatusButton;

  @NonNull
  public final AppCompatTextView passItOnMainTerms;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private FragmentPassItOnMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceMoneyIcon, @NonNull View centerAnchor,
      @NonNull View detailsCard, @NonNull Space detailsEndSpace, @NonNull Space detailsStartSpace,
      @NonNull AppCompatImageView moneyIcon, @NonNull AppCompatTextView outOf,
      @NonNull Barrier passItOnBottomTextBarrier, @NonNull AppCompatTextView passItOnMainGainText,
      @NonNull AppCompatTextView passItOnMainGainedText,
      @NonNull AppCompatTextView passItOnMainHowDoesItWork,
      @NonNull CPOvalButton passItOnMainShareButton,
      @NonNull AppCompatTextView passItOnMainSpecialMessage,
      @NonNull AppCompatButton passItOnMainStatusButton,
      @NonNull AppCompatTextView passItOnMainTerms, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.balanceMoneyIcon = balanceMoneyIcon;
    this.centerAnchor = centerAnchor;
    this.detailsCard = detailsCard;
    this.detailsEndSpace = detailsEndSpace;
    this.detailsStartSpace = detailsStartSpace;
    this.moneyIcon = moneyIcon;
    this.outOf = outOf;
    this.passItOnBottomTextBarrier = passItOnBottomTextBarrier;
    this.passItOnMainGainText = passItOnMainGainText;
    this.passItOnMainGainedText = passItOnMainGainedText;
    this.passItOnMainHowDoesItWork = passItOnMainHowDoesItWork;
    this.passItOnMainShareButton = passItOnMainShareButton;
    this.passItOnMainSpecialMessage = passItOnMainSpecialMessage;
    this.passItOnMainStatusButton = passItOnMainStatusButton;
    this.passItOnMainTerms = passItOnMainTerms;
    this.text1 = text1;
  }

  /**
   * The covariant return gives callers the ConstraintLayout type directly, instead of the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentPassItOnMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentPassItOnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false, so the inflater can build layout params
    // that suit the parent's type; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_pass_it_on_main, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, carrying the layout params the inflater
      // created.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one created by inflate; rootView must
   * be a ConstraintLayout with every listed id below it.
   */
  @NonNull
  public static FragmentPassItOnMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of the block, id still
    // names the missing view. For example, a null outOf leaves id at R.id.outOf and skips every
    // lookup after it.
    missingId: {
      id = R.id.balanceMoneyIcon;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // assigning to a typed local turns a view of the wrong class into a ClassCastException at
      // this point.
      AppCompatTextView balanceMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceMoneyIcon == null) {
        break missingId;
      }

      id = R.id.centerAnchor;
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      View detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.detailsEndSpace;
      Space detailsEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (detailsEndSpace == null) {
        break missingId;
      }

      id = R.id.detailsStartSpace;
      Space detailsStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (detailsStartSpace == null) {
        break missingId;
      }

      id = R.id.moneyIcon;
      AppCompatImageView moneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.outOf;
      AppCompatTextView outOf = ViewBindings.findChildViewById(rootView, id);
      if (outOf == null) {
        break missingId;
      }

      id = R.id.passItOnBottomTextBarrier;
      Barrier passItOnBottomTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (passItOnBottomTextBarrier == null) {
        break missingId;
      }

      id = R.id.passItOnMainGainText;
      AppCompatTextView passItOnMainGainText = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainGainText == null) {
        break missingId;
      }

      id = R.id.passItOnMainGainedText;
      AppCompatTextView passItOnMainGainedText = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainGainedText == null) {
        break missingId;
      }

      id = R.id.passItOnMainHowDoesItWork;
      AppCompatTextView passItOnMainHowDoesItWork = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainHowDoesItWork == null) {
        break missingId;
      }

      id = R.id.passItOnMainShareButton;
      CPOvalButton passItOnMainShareButton = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainShareButton == null) {
        break missingId;
      }

      id = R.id.passItOnMainSpecialMessage;
      AppCompatTextView passItOnMainSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainSpecialMessage == null) {
        break missingId;
      }

      id = R.id.passItOnMainStatusButton;
      AppCompatButton passItOnMainStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainStatusButton == null) {
        break missingId;
      }

      id = R.id.passItOnMainTerms;
      AppCompatTextView passItOnMainTerms = ViewBindings.findChildViewById(rootView, id);
      if (passItOnMainTerms == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast to ConstraintLayout comes after
      // them, so a root of another type fails with ClassCastException, not with the missing-id
      // message.
      return new FragmentPassItOnMainBinding((ConstraintLayout) rootView, balanceMoneyIcon,
          centerAnchor, detailsCard, detailsEndSpace, detailsStartSpace, moneyIcon, outOf,
          passItOnBottomTextBarrier, passItOnMainGainText, passItOnMainGainedText,
          passItOnMainHowDoesItWork, passItOnMainShareButton, passItOnMainSpecialMessage,
          passItOnMainStatusButton, passItOnMainTerms, text1);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later missing ids show up only once the earlier
    // view exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
