/*
 * Binds an already inflated family invitation form to typed references for its name and phone
 * fields, monthly allowance slider with its nearby texts, notification switch, relative type
 * spinner and send button. bind looks up nineteen child views in a fixed order, including four
 * dividers and four labels that it checks and then drops. It returns the binding only if all of
 * them are present. The first missing view ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package co.evmetec.databinding;

import android.view.View;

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

@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class FamilyInviteFormBinding implements ViewBinding {
    // Root view; bind casts the passed view to ConstraintLayout once every lookup succeeded, so
    // another root type raises ClassCastException.
    public final ConstraintLayout rootView;

    // Editable name field, bound from invite_full_name_text_input_edit_text; field names and
    // resource ids differ here and in the other inputs.
    public final TextInputEditText inviteFullNameInput;
    // TextInputLayout for the name field, from invite_full_name_text_input_layout; it is bound
    // separately from the edit text it pairs with.
    public final TextInputLayout inviteFullNameLayout;
    public final TextInputEditText inviteFullPhoneInput;
    public final TextInputLayout inviteFullPhoneLayout;
    // These three text views and the slider come from ids prefixed invite_monthly_allowance; the
    // label with that prefix is looked up but not kept.
    public final AppCompatTextView inviteMonthlyAllowanceFrom;
    public final Slider inviteMonthlyAllowanceSlider;
    public final AppCompatTextView inviteMonthlyAllowanceText;
    public final AppCompatTextView inviteMonthlyAllowanceTo;
    public final SwitchMaterial inviteNotificationSwitch;
    public final AppCompatSpinner relativeTypeSpinner;
    // Filled from the send_invitation_action id, so renaming that layout id requires changing bind
    // as well.
    public final MaterialButton sendInvitationButton;

    // Stores every reference as given without checks; only bind guarantees each is non-null, and
    // the argument order must match the call in bind.
    public FamilyInviteFormBinding(ConstraintLayout rootView, TextInputEditText inviteFullNameInput, TextInputLayout inviteFullNameLayout, TextInputEditText inviteFullPhoneInput, TextInputLayout inviteFullPhoneLayout, AppCompatTextView inviteMonthlyAllowanceFrom, Slider inviteMonthlyAllowanceSlider, AppCompatTextView inviteMonthlyAllowanceText, AppCompatTextView inviteMonthlyAllowanceTo, SwitchMaterial inviteNotificationSwitch, AppCompatSpinner relativeTypeSpinner, MaterialButton sendInvitationButton) {
        this.rootView = rootView;
        this.inviteFullNameInput = inviteFullNameInput;
        this.inviteFullNameLayout = inviteFullNameLayout;
        this.inviteFullPhoneInput = inviteFullPhoneInput;
        this.inviteFullPhoneLayout = inviteFullPhoneLayout;
        this.inviteMonthlyAllowanceFrom = inviteMonthlyAllowanceFrom;
        this.inviteMonthlyAllowanceSlider = inviteMonthlyAllowanceSlider;
        this.inviteMonthlyAllowanceText = inviteMonthlyAllowanceText;
        this.inviteMonthlyAllowanceTo = inviteMonthlyAllowanceTo;
        this.inviteNotificationSwitch = inviteNotificationSwitch;
        this.relativeTypeSpinner = relativeTypeSpinner;
        this.sendInvitationButton = sendInvitationButton;
    }

    @Override
    public final View getRoot() { return rootView; }

    // Takes a view the caller has already inflated; nothing is inflated or attached here.
    public static FamilyInviteFormBinding bind(View rootView) {
        // Tracks the id under lookup so that, on failure, it names the first missing view.
        int id;
        missingId: {
            // The four dividers are required even though no field keeps them; removing one from
            // the layout makes bind throw.
            id = R.id.invite_divider_1;
            View inviteDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (inviteDivider1 != null) {
                id = R.id.invite_divider_2;
                View inviteDivider2 = ViewBindings.findChildViewById(rootView, id);
                if (inviteDivider2 != null) {
                    id = R.id.invite_divider_3;
                    View inviteDivider3 = ViewBindings.findChildViewById(rootView, id);
                    if (inviteDivider3 != null) {
                        id = R.id.invite_divider_4;
                        View inviteDivider4 = ViewBindings.findChildViewById(rootView, id);
                        if (inviteDivider4 != null) {
                            // Labels are checked and dropped the same way as the dividers.
                            id = R.id.invite_full_name_label;
                            AppCompatTextView inviteFullNameLabel = ViewBindings.findChildViewById(rootView, id);
                            if (inviteFullNameLabel != null) {
                                id = R.id.invite_full_name_text_input_edit_text;
                                // Lookups follow the order of this chain and stop at the first
                                // null; reordering changes which view the error names when several
                                // are absent.
                                TextInputEditText inviteFullNameInput = ViewBindings.findChildViewById(rootView, id);
                                if (inviteFullNameInput != null) {
                                    id = R.id.invite_full_name_text_input_layout;
                                    TextInputLayout inviteFullNameLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (inviteFullNameLayout != null) {
                                        id = R.id.invite_full_phone_label;
                                        AppCompatTextView inviteFullPhoneLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (inviteFullPhoneLabel != null) {
                                            id = R.id.invite_full_phone_text_input_edit_text;
                                            TextInputEditText inviteFullPhoneInput = ViewBindings.findChildViewById(rootView, id);
                                            if (inviteFullPhoneInput != null) {
                                                id = R.id.invite_full_phone_text_input_layout;
                                                TextInputLayout inviteFullPhoneLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (inviteFullPhoneLayout != null) {
                                                    id = R.id.invite_monthly_allowance_from;
                                                    AppCompatTextView inviteMonthlyAllowanceFrom = ViewBindings.findChildViewById(rootView, id);
                                                    if (inviteMonthlyAllowanceFrom != null) {
                                                        id = R.id.invite_monthly_allowance_label;
                                                        AppCompatTextView inviteMonthlyAllowanceLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (inviteMonthlyAllowanceLabel != null) {
                                                            id = R.id.invite_monthly_allowance_slider;
                                                            // The generic findChildViewById result is cast to
                                                            // Slider at this assignment, so a view of another
                                                            // class under this id fails with ClassCastException.
                                                            Slider inviteMonthlyAllowanceSlider = ViewBindings.findChildViewById(rootView, id);
                                                            if (inviteMonthlyAllowanceSlider != null) {
                                                                id = R.id.invite_monthly_allowance_text;
                                                                AppCompatTextView inviteMonthlyAllowanceText = ViewBindings.findChildViewById(rootView, id);
                                                                if (inviteMonthlyAllowanceText != null) {
                                                                    id = R.id.invite_monthly_allowance_to;
                                                                    AppCompatTextView inviteMonthlyAllowanceTo = ViewBindings.findChildViewById(rootView, id);
                                                                    if (inviteMonthlyAllowanceTo != null) {
                                                                        id = R.id.invite_notification_switch;
                                                                        SwitchMaterial inviteNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                        if (inviteNotificationSwitch != null) {
                                                                            id = R.id.relative_type_spinner;
                                                                            AppCompatSpinner relativeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
                                                                            if (relativeTypeSpinner != null) {
                                                                                id = R.id.relative_type_spinner_label;
                                                                                AppCompatTextView relativeTypeSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (relativeTypeSpinnerLabel != null) {
                                                                                    id = R.id.send_invitation_action;
                                                                                    MaterialButton sendInvitationAction = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (sendInvitationAction != null) {
                                                                                        // All nineteen lookups found a view; the binding
                                                                                        // keeps the root and eleven children, while the
                                                                                        // dividers and labels are dropped.
                                                                                        return new FamilyInviteFormBinding((ConstraintLayout) rootView, inviteFullNameInput, inviteFullNameLayout, inviteFullPhoneInput, inviteFullPhoneLayout, inviteMonthlyAllowanceFrom, inviteMonthlyAllowanceSlider, inviteMonthlyAllowanceText, inviteMonthlyAllowanceTo, inviteNotificationSwitch, relativeTypeSpinner, sendInvitationAction);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a nested check failed; control falls through to the error.
            break missingId;
        }
        // Example: with invite_divider_3 absent, id holds R.id.invite_divider_3 here, so the
        // message names that divider and the later lookups never ran.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception carries the resource name of the missing view; there is no partial binding
        // or fallback.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
