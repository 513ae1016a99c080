/*
 * Gives typed, non-null access to the views of the fragment_smb_registration_owner_details layout,
 * whose root is a ScrollView. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by ID and throws, naming the first one absent; otherwise it passes every
 * found view to the private constructor. Callers can also call bind directly on a tree inflated
 * elsewhere. The fields are final, so one instance stays tied to the tree it was built from.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPInputField;
import com.quanerex.app.common.widget.CPMainButton;

public final class FragmentSmbRegistrationOwnerDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final CPInputField carField;

  @NonNull
  public final AppCompatImageView carIcon;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final CPInputField firstNameField;

  @NonNull
  public final CPInputField lastNameField;

  @NonNull
  public final AppCompatTextView later;

  @NonNull
  public final CPMainButton nextButton;

  /**
   * Same object as rootView_. It comes from casting the bound root, not from an ID lookup.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSmbRegistrationOwnerDetailsBinding(@NonNull ScrollView rootView_,
      @NonNull CPInputField carField, @NonNull AppCompatImageView carIcon,
      @NonNull CardView detailsCard, @NonNull CPInputField firstNameField,
      @NonNull CPInputField lastNameField, @NonNull AppCompatTextView later,
      @NonNull CPMainButton nextButton, @NonNull ScrollView rootView,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView_ = rootView_;
    this.carField = carField;
    this.carIcon = carIcon;
    this.detailsCard = detailsCard;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.later = later;
    this.nextButton = nextButton;
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSmbRegistrationOwnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmbRegistrationOwnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // match the parent's type. Adding the root to the parent is left to the next step.
    View root = inflater.inflate(R.layout.fragment_smb_registration_owner_details, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmbRegistrationOwnerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if firstNameField is absent, carField, carIcon and detailsCard are found first, id
    // ends as R.id.firstNameField, and the lookups after it never run.
    missingId: {
      id = R.id.carField;
      CPInputField carField = ViewBindings.findChildViewById(rootView, id);
      if (carField == null) {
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

      id = R.id.firstNameField;
      CPInputField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      CPInputField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.later;
      AppCompatTextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CPMainButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast happens before subTitle and title are checked. A root that is not a ScrollView
      // therefore fails with ClassCastException even if a later child is missing.
      ScrollView rootView1 = (ScrollView) rootView;

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSmbRegistrationOwnerDetailsBinding((ScrollView) rootView, carField,
          carIcon, detailsCard, firstNameField, lastNameField, later, nextButton, rootView1,
          subTitle, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
