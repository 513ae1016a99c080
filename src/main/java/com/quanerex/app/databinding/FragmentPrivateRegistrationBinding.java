/*
 * Wraps the inflated registration layout, whose root is a ScrollView, in an object that holds a
 * typed reference to each named child view, so callers don't look views up themselves. Both
 * inflate overloads inflate the layout resource and pass the result to bind. bind looks up each
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws on the first id it can't find. Every reference is resolved once in bind; later layout
 * changes are not tracked.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCheckBox;
import com.quanerex.app.common.widget.CPInputField;
import com.quanerex.app.common.widget.CPMainButton;

/**
 * Instances come only from bind, since the constructor is private, so every public field here has
 * been checked to be non-null at creation.
 */
public final class FragmentPrivateRegistrationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ScrollView; getRoot returns this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addCarContainer;

  @NonNull
  public final AppCompatImageView addCarNext;

  @NonNull
  public final AppCompatTextView addCarTitle;

  @NonNull
  public final CardView carCard;

  @NonNull
  public final AppCompatImageView carIcon;

  @NonNull
  public final CardView detailsCard;

  /**
   * Holds the same object as rootView: bind fills it by casting the root instead of by an id
   * lookup, so the two fields are always identical.
   */
  @NonNull
  public final ScrollView regRootView;

  @NonNull
  public final CPMainButton registrationButton;

  @NonNull
  public final CPInputField registrationCarField;

  @NonNull
  public final CPInputField registrationEmailField;

  @NonNull
  public final CPInputField registrationFirstNameField;

  @NonNull
  public final CPInputField registrationLastNameField;

  @NonNull
  public final AppCompatTextView registrationPhoneText;

  @NonNull
  public final AppCompatTextView registrationTellUs;

  @NonNull
  public final LinearLayout registrationTermsOfServiceContainer;

  @NonNull
  public final AppCompatTextView registrationWelcomeTitle;

  @NonNull
  public final CPCheckBox termsOfServiceCheckBox;

  @NonNull
  public final AppCompatTextView termsOfServiceText;

  /**
   * Stores its arguments without checking them; the non-null guarantee of the fields rests
   * entirely on the checks in bind.
   */
  private FragmentPrivateRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addCarContainer, @NonNull AppCompatImageView addCarNext,
      @NonNull AppCompatTextView addCarTitle, @NonNull CardView carCard,
      @NonNull AppCompatImageView carIcon, @NonNull CardView detailsCard,
      @NonNull ScrollView regRootView, @NonNull CPMainButton registrationButton,
      @NonNull CPInputField registrationCarField, @NonNull CPInputField registrationEmailField,
      @NonNull CPInputField registrationFirstNameField,
      @NonNull CPInputField registrationLastNameField,
      @NonNull AppCompatTextView registrationPhoneText, @NonNull AppCompatTextView registrationTellUs,
      @NonNull LinearLayout registrationTermsOfServiceContainer,
      @NonNull AppCompatTextView registrationWelcomeTitle,
      @NonNull CPCheckBox termsOfServiceCheckBox, @NonNull AppCompatTextView termsOfServiceText) {
    this.rootView = rootView;
    this.addCarContainer = addCarContainer;
    this.addCarNext = addCarNext;
    this.addCarTitle = addCarTitle;
    this.carCard = carCard;
    this.carIcon = carIcon;
    this.detailsCard = detailsCard;
    this.regRootView = regRootView;
    this.registrationButton = registrationButton;
    this.registrationCarField = registrationCarField;
    this.registrationEmailField = registrationEmailField;
    this.registrationFirstNameField = registrationFirstNameField;
    this.registrationLastNameField = registrationLastNameField;
    this.registrationPhoneText = registrationPhoneText;
    this.registrationTellUs = registrationTellUs;
    this.registrationTermsOfServiceContainer = registrationTermsOfServiceContainer;
    this.registrationWelcomeTitle = registrationWelcomeTitle;
    this.termsOfServiceCheckBox = termsOfServiceCheckBox;
    this.termsOfServiceText = termsOfServiceText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has nothing to build
   * layout params from, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentPrivateRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching. It also makes inflate return the new root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_private_registration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs each lookup in order and leaves the labelled block on the first miss. A view of the wrong
   * class makes the generic lookup throw ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentPrivateRegistrationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Only a run in which every lookup succeeds reaches the return at the end of the block; any
    // break drops through to the throw below it.
    missingId: {
      id = R.id.addCarContainer;
      ConstraintLayout addCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCarContainer == null) {
        break missingId;
      }

      id = R.id.addCarNext;
      AppCompatImageView addCarNext = ViewBindings.findChildViewById(rootView, id);
      if (addCarNext == null) {
        break missingId;
      }

      id = R.id.addCarTitle;
      AppCompatTextView addCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCarTitle == null) {
        break missingId;
      }

      id = R.id.carCard;
      CardView carCard = ViewBindings.findChildViewById(rootView, id);
      if (carCard == null) {
        break missingId;
      }

      id = R.id.carIcon;
      AppCompatImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants and never matches the root itself. If the root is not a ScrollView,
      // ClassCastException is thrown here, before the later lookups run.
      ScrollView regRootView = (ScrollView) rootView;

      id = R.id.registrationButton;
      CPMainButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.registrationCarField;
      CPInputField registrationCarField = ViewBindings.findChildViewById(rootView, id);
      if (registrationCarField == null) {
        break missingId;
      }

      id = R.id.registrationEmailField;
      CPInputField registrationEmailField = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailField == null) {
        break missingId;
      }

      id = R.id.registrationFirstNameField;
      CPInputField registrationFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (registrationFirstNameField == null) {
        break missingId;
      }

      id = R.id.registrationLastNameField;
      CPInputField registrationLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (registrationLastNameField == null) {
        break missingId;
      }

      id = R.id.registrationPhoneText;
      AppCompatTextView registrationPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneText == null) {
        break missingId;
      }

      id = R.id.registrationTellUs;
      AppCompatTextView registrationTellUs = ViewBindings.findChildViewById(rootView, id);
      if (registrationTellUs == null) {
        break missingId;
      }

      id = R.id.registrationTermsOfServiceContainer;
      LinearLayout registrationTermsOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationTermsOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.registrationWelcomeTitle;
      AppCompatTextView registrationWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.termsOfServiceCheckBox;
      CPCheckBox termsOfServiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCheckBox == null) {
        break missingId;
      }

      id = R.id.termsOfServiceText;
      AppCompatTextView termsOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceText == null) {
        break missingId;
      }

      // The first and eighth arguments are the same ScrollView, which is why rootView and
      // regRootView always match.
      return new FragmentPrivateRegistrationBinding((ScrollView) rootView, addCarContainer,
          addCarNext, addCarTitle, carCard, carIcon, detailsCard, regRootView, registrationButton,
          registrationCarField, registrationEmailField, registrationFirstNameField,
          registrationLastNameField, registrationPhoneText, registrationTellUs,
          registrationTermsOfServiceContainer, registrationWelcomeTitle, termsOfServiceCheckBox,
          termsOfServiceText);
    }
    // getResourceName gives the full package:type/entry name. If only registrationEmailField is
    // absent, id still equals R.id.registrationEmailField and the message ends with
    // com.quanerex.app:id/registrationEmailField.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resource exception, so callers that catch
    // it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
