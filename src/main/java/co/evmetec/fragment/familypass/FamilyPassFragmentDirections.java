/*
 * Builds argument-free navigation actions from the family-pass screen to its invite and
 * member-settings destinations, each wrapping a fixed action id from the navigation resources.
 */
package co.evmetec.fragment.familypass;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

public final class FamilyPassFragmentDirections {
    @NonNull
    public static ActionOnlyNavDirections actionToInviteFragment() {
        return new ActionOnlyNavDirections(R.id.action_familyPassFragment_to_familyPassInviteFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections actionToMemberSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_familyPassFragment_to_familyPassMemberSettingsFragment);
    }
}
