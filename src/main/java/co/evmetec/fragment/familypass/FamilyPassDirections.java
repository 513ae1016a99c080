/*
 * Navigation directions from the family-pass member settings screen to ride history, carrying an
 * optional passenger id. The factory method returns a fresh action whose argument map starts
 * empty. Callers may set the id, and the navigation component then reads getActionId and
 * getArguments to navigate. Equality and hashing combine the id with the fixed action id, so
 * actions with the same id compare equal.
 */
package co.evmetec.fragment.familypass;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class FamilyPassDirections {
    @NonNull
    public static ActionMemberSettingsToRideHistory actionToMemberSettingsToRideHistory() {
        return new ActionMemberSettingsToRideHistory();
    }

    public static final class ActionMemberSettingsToRideHistory implements NavDirections {
        /**
         * Raw map keyed by argument name. A key stored with a null value still counts as set in
         * equals, though it gives the same null bundle entry as an absent key.
         */
        public final HashMap arguments;

        public ActionMemberSettingsToRideHistory() {
            this.arguments = new HashMap();
        }

        public void setFpPassengerId(@Nullable String str) {
            this.arguments.put("FPPassengerId", str);
        }

        @Nullable
        public String getFpPassengerId() {
            return (String) this.arguments.get("FPPassengerId");
        }

        @Override
        public int getActionId() {
            return R.id.action_memberSettings_to_rideHistory;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The bundle always carries the passenger-id key, holding null when no id was set, so
            // the destination never meets a missing key.
            if (this.arguments.containsKey("FPPassengerId")) {
                bundle.putString("FPPassengerId", (String) this.arguments.get("FPPassengerId"));
            } else {
                bundle.putString("FPPassengerId", (String) null);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionMemberSettingsToRideHistory.class == object.getClass()) {
                ActionMemberSettingsToRideHistory actionMemberSettingsToRideHistory = (ActionMemberSettingsToRideHistory) object;
                // Set-versus-unset is compared first, so an action whose id was set to null is not
                // equal to one never given an id.
                if (this.arguments.containsKey("FPPassengerId") != actionMemberSettingsToRideHistory.arguments.containsKey("FPPassengerId")) {
                    return false;
                }
                if (getFpPassengerId() != null ? !getFpPassengerId().equals(actionMemberSettingsToRideHistory.getFpPassengerId()) : actionMemberSettingsToRideHistory.getFpPassengerId() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i;
            if (getFpPassengerId() != null) {
                i = getFpPassengerId().hashCode();
            } else {
                i = 0;
            }
            // For an unset or null id the hash is (0 + 31) * 31 plus the action id, that is 961
            // plus the action id. A set id adds its string hash before the multiply.
            return ((i + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return TextBuilder.start("ActionMemberSettingsToRideHistory(actionId=")
                    .append(getActionId()).append("){FPPassengerId=").append(getFpPassengerId())
                    .append("}").toString();
        }
    }
}
