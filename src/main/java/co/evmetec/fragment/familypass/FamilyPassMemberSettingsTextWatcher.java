/*
 * Text listener for the family-pass member settings screen. The before and during hooks do
 * nothing; once each edit is applied it calls the fragment's static updateUserName with the held
 * fragment, so the user name is processed again after every change.
 */
package co.evmetec.fragment.familypass;

import android.text.Editable;
import android.text.TextWatcher;

public final class FamilyPassMemberSettingsTextWatcher implements TextWatcher {
    public final FamilyPassMemberSettingsFragment fragment;

    public FamilyPassMemberSettingsTextWatcher(FamilyPassMemberSettingsFragment fragment) {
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
        FamilyPassMemberSettingsFragment.updateUserName(this.fragment);
    }
}
