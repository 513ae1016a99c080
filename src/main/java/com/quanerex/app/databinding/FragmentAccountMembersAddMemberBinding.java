/*
 * Binds the add-member layout to typed view references: inflate turns the layout resource into a
 * view tree and hands its root to bind, which finds ten required descendants by id and stores
 * them, with the ConstraintLayout root, in final fields. Callers reach the widgets through the
 * public fields and the whole tree through getRoot. bind either returns a fully populated instance
 * or throws, so once an instance exists none of its view fields is null, and a layout lacking one
 * of the ids fails at bind time rather than at first use.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Holds one reference per required view id plus the layout root; instances come only from bind,
 * since the constructor is private.
 */
public final class FragmentAccountMembersAddMemberBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with another top element type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addMemberButton;

  @NonNull
  public final AppCompatTextView countryCodeText;

  @NonNull
  public final AppCompatImageView countryImage;

  @NonNull
  public final LinearLayout countryViewContainer;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final ConstraintLayout phoneViewContainer;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final AppCompatTextView successMessage;

  private FragmentAccountMembersAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addMemberButton, @NonNull AppCompatTextView countryCodeText,
      @NonNull AppCompatImageView countryImage, @NonNull LinearLayout countryViewContainer,
      @NonNull AppCompatButton doneButton, @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull ConstraintLayout phoneViewContainer, @NonNull AppCompatImageView successIcon,
      @NonNull ConstraintLayout successLayout, @NonNull AppCompatTextView successMessage) {
    this.rootView = rootView;
    this.addMemberButton = addMemberButton;
    this.countryCodeText = countryCodeText;
    this.countryImage = countryImage;
    this.countryViewContainer = countryViewContainer;
    this.doneButton = doneButton;
    this.mobileNumberEditText = mobileNumberEditText;
    this.phoneViewContainer = phoneViewContainer;
    this.successIcon = successIcon;
    this.successLayout = successLayout;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentAccountMembersAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMembersAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params; attaching is done
    // separately by addView, which keeps the returned view the layout's own root for bind either
    // way.
    View root = inflater.inflate(R.layout.fragment_account_members_add_member, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate; the checks run in field order,
   * so if countryImage and doneButton are both absent the error names countryImage.
   */
  @NonNull
  public static FragmentAccountMembersAddMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Breaking out of this labeled block skips the return below, leaving id holding the one whose
    // lookup came back null.
    missingId: {
      id = R.id.addMemberButton;
      AppCompatButton addMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addMemberButton == null) {
        break missingId;
      }

      id = R.id.countryCodeText;
      AppCompatTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.countryImage;
      AppCompatImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryViewContainer;
      LinearLayout countryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryViewContainer == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneViewContainer;
      ConstraintLayout phoneViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewContainer == null) {
        break missingId;
      }

      id = R.id.successIcon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.successMessage;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentAccountMembersAddMemberBinding((ConstraintLayout) rootView,
          addMemberButton, countryCodeText, countryImage, countryViewContainer, doneButton,
          mobileNumberEditText, phoneViewContainer, successIcon, successLayout, successMessage);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.quanerex.app:id/doneButton, so the message shows exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing one of these views must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
