/*
 * Holds typed references to the views of the fragment_registration_account_type_selection layout,
 * so callers avoid repeated id lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up every required child id in a fixed order and only then builds an
 * instance through the private constructor. The object keeps no state of its own beyond these
 * references. Its fields and getRoot all point into that one view tree, so a change made through a
 * field shows up in the view that getRoot returns.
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
import com.quanerex.app.common.widget.CPTrapezoidView;

public final class FragmentRegistrationAccountTypeSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The biz, smb and private groups each have a car image, a title and a subtitle. Only biz and
   * smb also have an explanation text, a ConstraintLayout container and a separate
   * CPTrapezoidView.
   */
  @NonNull
  public final AppCompatImageView bizCar;

  @NonNull
  public final ConstraintLayout bizContainer;

  @NonNull
  public final AppCompatTextView bizExplanation;

  @NonNull
  public final AppCompatTextView bizSubTitle;

  @NonNull
  public final AppCompatTextView bizTitle;

  @NonNull
  public final CPTrapezoidView businessTrapezoid;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatTextView later;

  @NonNull
  public final AppCompatImageView privateCar;

  /**
   * Unlike bizContainer and smbContainer, privateContainer is a CPTrapezoidView rather than a
   * ConstraintLayout, so code that handles the three containers alike must allow for this type.
   */
  @NonNull
  public final CPTrapezoidView privateContainer;

  @NonNull
  public final AppCompatTextView privateSubtitle;

  @NonNull
  public final AppCompatTextView privateTitle;

  @NonNull
  public final AppCompatImageView smbCar;

  @NonNull
  public final ConstraintLayout smbContainer;

  @NonNull
  public final AppCompatTextView smbExplanation;

  @NonNull
  public final AppCompatTextView smbSubTitle;

  @NonNull
  public final AppCompatTextView smbTitle;

  @NonNull
  public final CPTrapezoidView smbTrapezoid;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after checking
   * that every looked-up view is non-null.
   */
  private FragmentRegistrationAccountTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bizCar, @NonNull ConstraintLayout bizContainer,
      @NonNull AppCompatTextView bizExplanation, @NonNull AppCompatTextView bizSubTitle,
      @NonNull AppCompatTextView bizTitle, @NonNull CPTrapezoidView businessTrapezoid,
      @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatTextView later,
      @NonNull AppCompatImageView privateCar, @NonNull CPTrapezoidView privateContainer,
      @NonNull AppCompatTextView privateSubtitle, @NonNull AppCompatTextView privateTitle,
      @NonNull AppCompatImageView smbCar, @NonNull ConstraintLayout smbContainer,
      @NonNull AppCompatTextView smbExplanation, @NonNull AppCompatTextView smbSubTitle,
      @NonNull AppCompatTextView smbTitle, @NonNull CPTrapezoidView smbTrapezoid,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bizCar = bizCar;
    this.bizContainer = bizContainer;
    this.bizExplanation = bizExplanation;
    this.bizSubTitle = bizSubTitle;
    this.bizTitle = bizTitle;
    this.businessTrapezoid = businessTrapezoid;
    this.buttonContainer = buttonContainer;
    this.later = later;
    this.privateCar = privateCar;
    this.privateContainer = privateContainer;
    this.privateSubtitle = privateSubtitle;
    this.privateTitle = privateTitle;
    this.smbCar = smbCar;
    this.smbContainer = smbContainer;
    this.smbExplanation = smbExplanation;
    this.smbSubTitle = smbSubTitle;
    this.smbTitle = smbTitle;
    this.smbTrapezoid = smbTrapezoid;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAccountTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAccountTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout root rather
    // than parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_registration_account_type_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on root, not on parent, so the id lookups cover only this layout's own views.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAccountTypeSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in field order, so if both later and title are absent, id is still R.id.later
    // when the block is left, and the exception names later.
    missingId: {
      id = R.id.bizCar;
      // A null result from findChildViewById for any id leaves the block with id still holding
      // that id. No later lookups run after that.
      AppCompatImageView bizCar = ViewBindings.findChildViewById(rootView, id);
      if (bizCar == null) {
        break missingId;
      }

      id = R.id.bizContainer;
      ConstraintLayout bizContainer = ViewBindings.findChildViewById(rootView, id);
      if (bizContainer == null) {
        break missingId;
      }

      id = R.id.bizExplanation;
      AppCompatTextView bizExplanation = ViewBindings.findChildViewById(rootView, id);
      if (bizExplanation == null) {
        break missingId;
      }

      id = R.id.bizSubTitle;
      AppCompatTextView bizSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizSubTitle == null) {
        break missingId;
      }

      id = R.id.bizTitle;
      AppCompatTextView bizTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizTitle == null) {
        break missingId;
      }

      id = R.id.businessTrapezoid;
      // Any view found under this id must be a CPTrapezoidView, or the assignment fails with
      // ClassCastException instead of reaching the missing-view error.
      CPTrapezoidView businessTrapezoid = ViewBindings.findChildViewById(rootView, id);
      if (businessTrapezoid == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.later;
      AppCompatTextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.privateCar;
      AppCompatImageView privateCar = ViewBindings.findChildViewById(rootView, id);
      if (privateCar == null) {
        break missingId;
      }

      id = R.id.privateContainer;
      CPTrapezoidView privateContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateContainer == null) {
        break missingId;
      }

      id = R.id.privateSubtitle;
      AppCompatTextView privateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (privateSubtitle == null) {
        break missingId;
      }

      id = R.id.privateTitle;
      AppCompatTextView privateTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateTitle == null) {
        break missingId;
      }

      id = R.id.smbCar;
      AppCompatImageView smbCar = ViewBindings.findChildViewById(rootView, id);
      if (smbCar == null) {
        break missingId;
      }

      id = R.id.smbContainer;
      ConstraintLayout smbContainer = ViewBindings.findChildViewById(rootView, id);
      if (smbContainer == null) {
        break missingId;
      }

      id = R.id.smbExplanation;
      AppCompatTextView smbExplanation = ViewBindings.findChildViewById(rootView, id);
      if (smbExplanation == null) {
        break missingId;
      }

      id = R.id.smbSubTitle;
      AppCompatTextView smbSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbSubTitle == null) {
        break missingId;
      }

      id = R.id.smbTitle;
      AppCompatTextView smbTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbTitle == null) {
        break missingId;
      }

      id = R.id.smbTrapezoid;
      CPTrapezoidView smbTrapezoid = ViewBindings.findChildViewById(rootView, id);
      if (smbTrapezoid == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces here as ClassCastException, not as the missing-view
      // error.
      return new FragmentRegistrationAccountTypeSelectionBinding((ConstraintLayout) rootView,
          bizCar, bizContainer, bizExplanation, bizSubTitle, bizTitle, businessTrapezoid,
          buttonContainer, later, privateCar, privateContainer, privateSubtitle, privateTitle,
          smbCar, smbContainer, smbExplanation, smbSubTitle, smbTitle, smbTrapezoid, title);
    }
    // getResourceName gives the full package-qualified name, for example
    // "com.quanerex.app:id/bizCar" when bizCar is absent, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks any of the nineteen views. Its
    // message is the fixed prefix followed by the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
