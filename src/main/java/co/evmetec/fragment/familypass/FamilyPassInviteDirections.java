/*
 * Builds the argument-free navigation action that moves from the family-pass invite screen to the
 * invite-send screen.
 */
package co.evmetec.fragment.familypass;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

public final class FamilyPassInviteDirections {
    @NonNull
    public static ActionOnlyNavDirections actionToInviteSendFragment() {
        return new ActionOnlyNavDirections(R.id.action_familyPassInviteFragment_to_familyPassInviteSendFragment);
    }
}
