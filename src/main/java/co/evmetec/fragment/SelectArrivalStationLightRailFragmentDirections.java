/*
 * Supplies the one argument-free navigation action from light-rail arrival station selection to
 * the other-trains entrance destination, identified only by its R.id action id.
 */
package co.evmetec.fragment;

import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

public final class SelectArrivalStationLightRailFragmentDirections {
    public static ActionOnlyNavDirections toOtherTrainsEntrance() {
        return new ActionOnlyNavDirections(R.id.action_selectArrivalStationLightRailFragment_to_otherTrainsEntranceFragment);
    }
}
