/*
 * Binds the edit company member layout: a ScrollView root with name, phone, employee number and
 * three car input fields, two cards, a car icon, an add-car container, and cancel and save
 * controls. bind resolves the twelve children in declaration order and returns an instance only
 * when all are found. The first missing child ends the search and is reported by resource name.
 * inflate builds the tree, optionally attaches it, then hands the root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPInputField;
import com.quanerex.app.common.widget.CPMainButton;

public final class FragmentEditCompanyMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addCarContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * car1Field, car2Field and car3Field are three fixed fields, and all three must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final CPInputField car1Field;

  @NonNull
  public final CPInputField car2Field;

  @NonNull
  public final CPInputField car3Field;

  @NonNull
  public final AppCompatImageView carIcon;

  @NonNull
  public final CardView carsCard;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final CPInputField employeeNumberField;

  @NonNull
  public final CPInputField firstNameField;

  @NonNull
  public final CPInputField lastNameField;

  @NonNull
  public final CPInputField phoneField;

  @NonNull
  public final CPMainButton saveChangesButton;

  /**
   * Private; only bind calls it, with every view already checked non-null.
   */
  private FragmentEditCompanyMemberBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addCarContainer, @NonNull AppCompatTextView cancelButton,
      @NonNull CPInputField car1Field, @NonNull CPInputField car2Field,
      @NonNull CPInputField car3Field, @NonNull AppCompatImageView carIcon,
      @NonNull CardView carsCard, @NonNull CardView detailsCard,
      @NonNull CPInputField employeeNumberField, @NonNull CPInputField firstNameField,
      @NonNull CPInputField lastNameField, @NonNull CPInputField phoneField,
      @NonNull CPMainButton saveChangesButton) {
    this.rootView = rootView;
    this.addCarContainer = addCarContainer;
    this.cancelButton = cancelButton;
    this.car1Field = car1Field;
    this.car2Field = car2Field;
    this.car3Field = car3Field;
    this.carIcon = carIcon;
    this.carsCard = carsCard;
    this.detailsCard = detailsCard;
    this.employeeNumberField = employeeNumberField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.phoneField = phoneField;
    this.saveChangesButton = saveChangesButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view is added below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_company_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCompanyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. For
    // example, if car2Field and phoneField are both absent, the car2Field check breaks first and
    // only that id reaches the message.
    missingId: {
      id = R.id.addCarContainer;
      // The generic result is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ConstraintLayout addCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCarContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.car1Field;
      CPInputField car1Field = ViewBindings.findChildViewById(rootView, id);
      if (car1Field == null) {
        break missingId;
      }

      id = R.id.car2Field;
      CPInputField car2Field = ViewBindings.findChildViewById(rootView, id);
      if (car2Field == null) {
        break missingId;
      }

      id = R.id.car3Field;
      CPInputField car3Field = ViewBindings.findChildViewById(rootView, id);
      if (car3Field == null) {
        break missingId;
      }

      id = R.id.carIcon;
      AppCompatImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.carsCard;
      CardView carsCard = ViewBindings.findChildViewById(rootView, id);
      if (carsCard == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.employeeNumberField;
      CPInputField employeeNumberField = ViewBindings.findChildViewById(rootView, id);
      if (employeeNumberField == null) {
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

      id = R.id.phoneField;
      CPInputField phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      CPMainButton saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      // The ScrollView cast on the root runs last, after all twelve lookups succeeded, and throws
      // ClassCastException for any other root type.
      return new FragmentEditCompanyMemberBinding((ScrollView) rootView, addCarContainer,
          cancelButton, car1Field, car2Field, car3Field, carIcon, carsCard, detailsCard,
          employeeNumberField, firstNameField, lastNameField, phoneField, saveChangesButton);
    }
    // Only reachable via break. getResourceName converts the id to package:type/entry form, and
    // the method throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
