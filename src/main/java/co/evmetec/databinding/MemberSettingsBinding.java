/*
 * Wraps an already inflated member-settings view. bind checks that twenty-three descendants exist
 * and keeps twelve of them, plus the ConstraintLayout root, in final fields. The other eleven are
 * verified and then dropped: five dividers, the name, phone and allowance labels, the phone
 * text-input layout, the balance title and the spinner label. Removing any of these from the
 * layout still makes bind throw. Lookups run in a fixed order, and the first missing id is
 * reported by resource name in a NullPointerException. Otherwise the kept views go to the
 * constructor in field order.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MemberSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton historyAction;

  /**
   * Filled from the id invite_full_name_text_input_edit_text, so searching the layout for this
   * field's name will not find its view.
   */
  @NonNull
  public final TextInputEditText inviteFullNameInput;

  /**
   * Only the name field's TextInputLayout is exposed; the phone field's layout is checked in bind
   * but kept nowhere, so callers can reach a TextInputLayout only for the name.
   */
  @NonNull
  public final TextInputLayout inviteFullNameLayout;

  /**
   * The phone edit text, filled from invite_full_phone_text_input_edit_text; its surrounding
   * layout is not kept.
   */
  @NonNull
  public final TextInputEditText inviteFullPhoneInput;

  @NonNull
  public final AppCompatTextView inviteMonthlyAllowanceFrom;

  /**
   * A Material Slider; this class sets no range, step or value on it, so these come from the
   * layout or from callers.
   */
  @NonNull
  public final Slider inviteMonthlyAllowanceSlider;

  /**
   * The allowance has three text views: one for the current text and two for the from and to ends
   * beside the slider.
   */
  @NonNull
  public final AppCompatTextView inviteMonthlyAllowanceText;

  @NonNull
  public final AppCompatTextView inviteMonthlyAllowanceTo;

  @NonNull
  public final SwitchMaterial inviteNotificationSwitch;

  @NonNull
  public final AppCompatTextView memberCardBalance;

  @NonNull
  public final AppCompatTextView memberSettingsDeleteAction;

  /**
   * An AppCompatSpinner; its label is checked in bind but not exposed.
   */
  @NonNull
  public final AppCompatSpinner relativeTypeSpinner;

  public MemberSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton historyAction, @NonNull TextInputEditText inviteFullNameInput,
      @NonNull TextInputLayout inviteFullNameLayout,
      @NonNull TextInputEditText inviteFullPhoneInput,
      @NonNull AppCompatTextView inviteMonthlyAllowanceFrom,
      @NonNull Slider inviteMonthlyAllowanceSlider,
      @NonNull AppCompatTextView inviteMonthlyAllowanceText,
      @NonNull AppCompatTextView inviteMonthlyAllowanceTo,
      @NonNull SwitchMaterial inviteNotificationSwitch,
      @NonNull AppCompatTextView memberCardBalance,
      @NonNull AppCompatTextView memberSettingsDeleteAction,
      @NonNull AppCompatSpinner relativeTypeSpinner) {
    this.rootView = rootView;
    this.historyAction = historyAction;
    this.inviteFullNameInput = inviteFullNameInput;
    this.inviteFullNameLayout = inviteFullNameLayout;
    this.inviteFullPhoneInput = inviteFullPhoneInput;
    this.inviteMonthlyAllowanceFrom = inviteMonthlyAllowanceFrom;
    this.inviteMonthlyAllowanceSlider = inviteMonthlyAllowanceSlider;
    this.inviteMonthlyAllowanceText = inviteMonthlyAllowanceText;
    this.inviteMonthlyAllowanceTo = inviteMonthlyAllowanceTo;
    this.inviteNotificationSwitch = inviteNotificationSwitch;
    this.memberCardBalance = memberCardBalance;
    this.memberSettingsDeleteAction = memberSettingsDeleteAction;
    this.relativeTypeSpinner = relativeTypeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSettingsBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // This is the first id tried, so when none of the views exist the message names
      // history_action.
      id = R.id.history_action;
      MaterialButton historyAction = ViewBindings.findChildViewById(rootView, id);
      if (historyAction == null) {
        break missingId;
      }

      // The five dividers are looked up as plain Views and stored nowhere; each lookup only proves
      // its divider is present.
      id = R.id.invite_divider_1;
      View inviteDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteDivider1 == null) {
        break missingId;
      }

      id = R.id.invite_divider_2;
      View inviteDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteDivider2 == null) {
        break missingId;
      }

      id = R.id.invite_divider_3;
      View inviteDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (inviteDivider3 == null) {
        break missingId;
      }

      id = R.id.invite_divider_4;
      View inviteDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (inviteDivider4 == null) {
        break missingId;
      }

      id = R.id.invite_divider_5;
      View inviteDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (inviteDivider5 == null) {
        break missingId;
      }

      id = R.id.invite_full_name_label;
      AppCompatTextView inviteFullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteFullNameLabel == null) {
        break missingId;
      }

      // Found by the edit-text id but stored as inviteFullNameInput; the layout that wraps it is
      // looked up next, and both are kept.
      id = R.id.invite_full_name_text_input_edit_text;
      TextInputEditText inviteFullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteFullNameInput == null) {
        break missingId;
      }

      id = R.id.invite_full_name_text_input_layout;
      TextInputLayout inviteFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFullNameLayout == null) {
        break missingId;
      }

      id = R.id.invite_full_phone_label;
      AppCompatTextView inviteFullPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteFullPhoneLabel == null) {
        break missingId;
      }

      id = R.id.invite_full_phone_text_input_edit_text;
      TextInputEditText inviteFullPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteFullPhoneInput == null) {
        break missingId;
      }

      // Checked the same way as the name layout but, unlike it, not passed to the constructor.
      id = R.id.invite_full_phone_text_input_layout;
      TextInputLayout inviteFullPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFullPhoneLayout == null) {
        break missingId;
      }

      id = R.id.invite_monthly_allowance_from;
      AppCompatTextView inviteMonthlyAllowanceFrom = ViewBindings.findChildViewById(rootView, id);
      if (inviteMonthlyAllowanceFrom == null) {
        break missingId;
      }

      // The allowance label sits between the from text and the slider in the check order and is
      // only verified.
      id = R.id.invite_monthly_allowance_label;
      AppCompatTextView inviteMonthlyAllowanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteMonthlyAllowanceLabel == null) {
        break missingId;
      }

      id = R.id.invite_monthly_allowance_slider;
      Slider inviteMonthlyAllowanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (inviteMonthlyAllowanceSlider == null) {
        break missingId;
      }

      id = R.id.invite_monthly_allowance_text;
      AppCompatTextView inviteMonthlyAllowanceText = ViewBindings.findChildViewById(rootView, id);
      if (inviteMonthlyAllowanceText == null) {
        break missingId;
      }

      id = R.id.invite_monthly_allowance_to;
      AppCompatTextView inviteMonthlyAllowanceTo = ViewBindings.findChildViewById(rootView, id);
      if (inviteMonthlyAllowanceTo == null) {
        break missingId;
      }

      id = R.id.invite_notification_switch;
      SwitchMaterial inviteNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inviteNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.member_card_balance;
      AppCompatTextView memberCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBalance == null) {
        break missingId;
      }

      // The balance title is checked right after the balance value, and only the value is kept.
      id = R.id.member_card_balance_title;
      AppCompatTextView memberCardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBalanceTitle == null) {
        break missingId;
      }

      id = R.id.member_settings_delete_action;
      AppCompatTextView memberSettingsDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (memberSettingsDeleteAction == null) {
        break missingId;
      }

      id = R.id.relative_type_spinner;
      AppCompatSpinner relativeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relativeTypeSpinner == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all twenty-three lookups succeeded.
      id = R.id.relative_type_spinner_label;
      AppCompatTextView relativeTypeSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (relativeTypeSpinnerLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MemberSettingsBinding((ConstraintLayout) rootView, historyAction,
          inviteFullNameInput, inviteFullNameLayout, inviteFullPhoneInput,
          inviteMonthlyAllowanceFrom, inviteMonthlyAllowanceSlider, inviteMonthlyAllowanceText,
          inviteMonthlyAllowanceTo, inviteNotificationSwitch, memberCardBalance,
          memberSettingsDeleteAction, relativeTypeSpinner);
    }
    // For example, if only the spinner label is absent, every earlier check passes, id still holds
    // relative_type_spinner_label, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
