/*
 * Second text listener for the family-pass invite screen, with the same behavior as the first.
 * Only afterTextChanged reacts, calling the fragment's static updateSubmitButton, so the submit
 * button state follows each edit of its field.
 */
package co.evmetec.fragment.familypass;

import android.text.Editable;
import android.text.TextWatcher;

public final class FamilyPassInviteTextWatcher2 implements TextWatcher {
    public final FamilyPassInviteFragment fragment;

    public FamilyPassInviteTextWatcher2(FamilyPassInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FamilyPassInviteFragment.updateSubmitButton(this.fragment);
    }
}
