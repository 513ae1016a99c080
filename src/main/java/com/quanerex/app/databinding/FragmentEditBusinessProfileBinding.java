/*
 * Binds the edit business profile layout: a ConstraintLayout root holding input fields, two cards,
 * a scroll view, a progress bar and a save button. bind looks up ten children in a fixed order,
 * stopping at the first missing one to throw with its resource name. inflate only builds the view
 * tree and defers to bind. The root is stored twice, as private rootView_ for getRoot and as the
 * public rootView, and both come from the same cast object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPInputField;
import com.quanerex.app.common.widget.CPMainButton;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentEditBusinessProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CPInputField anotherEmailField;

  @NonNull
  public final CardView businessDetailsCard;

  @NonNull
  public final CPInputField businessNameField;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final CPInputField emailField;

  @NonNull
  public final CPInputField firstNameField;

  @NonNull
  public final CPInputField idField;

  @NonNull
  public final CPInputField lastNameField;

  @NonNull
  public final CPProgressBar profileProgressBar;

  @NonNull
  public final ScrollView profileScroll;

  /**
   * Not found by id. bind fills it with the root itself, so it equals getRoot() rather than being
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CPMainButton saveButton;

  /**
   * Private. The first and twelfth parameters both receive the root, in that argument order.
   */
  private FragmentEditBusinessProfileBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CPInputField anotherEmailField, @NonNull CardView businessDetailsCard,
      @NonNull CPInputField businessNameField, @NonNull CardView detailsCard,
      @NonNull CPInputField emailField, @NonNull CPInputField firstNameField,
      @NonNull CPInputField idField, @NonNull CPInputField lastNameField,
      @NonNull CPProgressBar profileProgressBar, @NonNull ScrollView profileScroll,
      @NonNull ConstraintLayout rootView, @NonNull CPMainButton saveButton) {
    this.rootView_ = rootView_;
    this.anotherEmailField = anotherEmailField;
    this.businessDetailsCard = businessDetailsCard;
    this.businessNameField = businessNameField;
    this.detailsCard = detailsCard;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.idField = idField;
    this.lastNameField = lastNameField;
    this.profileProgressBar = profileProgressBar;
    this.profileScroll = profileScroll;
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEditBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_business_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBusinessProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before searching, so a break leaves the missing view's id in place.
    // For example, with idField and saveButton both absent, the break at idField fires first and
    // that name is reported.
    missingId: {
      id = R.id.anotherEmailField;
      CPInputField anotherEmailField = ViewBindings.findChildViewById(rootView, id);
      if (anotherEmailField == null) {
        break missingId;
      }

      id = R.id.businessDetailsCard;
      CardView businessDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (businessDetailsCard == null) {
        break missingId;
      }

      id = R.id.businessNameField;
      CPInputField businessNameField = ViewBindings.findChildViewById(rootView, id);
      if (businessNameField == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.emailField;
      CPInputField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      CPInputField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.idField;
      CPInputField idField = ViewBindings.findChildViewById(rootView, id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      CPInputField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      CPProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileScroll;
      ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      // This cast sits before the saveButton lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even when saveButton is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.saveButton;
      CPMainButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The first argument repeats the cast of rootView, and rootView_ fills the public rootView
      // field, so both fields hold one object.
      return new FragmentEditBusinessProfileBinding((ConstraintLayout) rootView, anotherEmailField,
          businessDetailsCard, businessNameField, detailsCard, emailField, firstNameField, idField,
          lastNameField, profileProgressBar, profileScroll, rootView_, saveButton);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the missing id
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
