/*
 * Binds a profile form whose root is a ConstraintLayout. It keeps three text inputs, each paired
 * with its TextInputLayout, plus a save button. bind checks nine ids below the root in order and
 * throws naming the first absent one. The fields wrapper and info text must exist but are not
 * kept. The constructor only stores what bind found, and getRoot returns the layout.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from edit_profile_save_btn.
   */
  @NonNull
  public final AppCompatButton saveButton;

  /**
   * The inner edit text of emailInputLayout; the first-name and last-name pairs below follow the
   * same input/layout split.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * Pairs each input with its layout in the order email, first name, last name. The three
   * TextInputEditText and three TextInputLayout parameters share types, so a swapped argument in
   * bind compiles but binds the wrong field.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton saveButton,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText firstNameInput,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputLayout lastNameInputLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root: a root of another type passes every lookup and
   * then fails the cast with ClassCastException.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Looked up only so that a layout without it fails bind; info_text below is treated the same
      // way.
      id = R.id.edit_profile_fields_wrapper;
      LinearLayoutCompat editProfileFieldsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldsWrapper == null) {
        break missingId;
      }

      id = R.id.edit_profile_save_btn;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The last-name pair is checked after info_text, so a missing info_text is reported even if
      // these are also absent.
      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      // The cast runs only after all nine ids are found.
      return new EditProfileBinding((ConstraintLayout) rootView, saveButton, emailInput,
          emailInputLayout, firstNameInput, firstNameInputLayout, lastNameInput,
          lastNameInputLayout);
    }
    // id holds whichever lookup broke out, for example last_name_input_layout if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
