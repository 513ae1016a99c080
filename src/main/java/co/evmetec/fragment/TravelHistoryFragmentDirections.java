/*
 * Builds the navigation action from the travel history list to the history boarding pass
 * destination, carrying one non-null TravelHistory.Ride under "historyRide". The constructor
 * validates and stores the ride, and getArguments decides at run time whether it goes into the
 * Bundle as a Parcelable or a Serializable. equals and hashCode rely on the ride's own equals and
 * hashCode.
 */
package co.evmetec.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.network.response.TravelHistory;

import java.io.Serializable;
import java.util.HashMap;

public final class TravelHistoryFragmentDirections {
    public static ActionTravelHistoryFragmentToHistoryBoardingPassFragment actionToHistoryBoardingPassFragment(TravelHistory.Ride historyRide) {
        return new ActionTravelHistoryFragmentToHistoryBoardingPassFragment(historyRide);
    }

    public static final class ActionTravelHistoryFragmentToHistoryBoardingPassFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * A null ride throws IllegalArgumentException at once, so a normally constructed action
         * always holds a ride.
         */
        public ActionTravelHistoryFragmentToHistoryBoardingPassFragment(TravelHistory.Ride historyRide) {
            if (historyRide == null) {
                throw new IllegalArgumentException("Argument \"historyRide\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("historyRide", historyRide);
        }

        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("historyRide")) {
                TravelHistory.Ride historyRide = (TravelHistory.Ride) this.arguments.get("historyRide");
                // The type check runs on the class, not the value: if Ride implements Parcelable
                // it is added with putParcelable. The null test also routes a null ride down that
                // path.
                if (Parcelable.class.isAssignableFrom(TravelHistory.Ride.class) || historyRide == null) {
                    __outBundle.putParcelable("historyRide", (Parcelable) Parcelable.class.cast(historyRide));
                } else if (Serializable.class.isAssignableFrom(TravelHistory.Ride.class)) {
                    __outBundle.putSerializable("historyRide", (Serializable) Serializable.class.cast(historyRide));
                } else {
                    throw new UnsupportedOperationException(TravelHistory.Ride.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_travelHistoryFragment_to_historyBoardingPassFragment;
        }

        public TravelHistory.Ride getHistoryRide() {
            return (TravelHistory.Ride) this.arguments.get("historyRide");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTravelHistoryFragmentToHistoryBoardingPassFragment that = (ActionTravelHistoryFragmentToHistoryBoardingPassFragment) object;
            if (this.arguments.containsKey("historyRide") != that.arguments.containsKey("historyRide")) {
                return false;
            }
            // Ride equality comes from TravelHistory.Ride.equals, so two actions match only as far
            // as that method says.
            if (getHistoryRide() != null) {
                if (!getHistoryRide().equals(that.getHistoryRide())) {
                    return false;
                }
            } else if (that.getHistoryRide() != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Worked example: with ride hash R the result is (31 + R) * 31 + actionId; without a
            // ride it would be 961 + actionId.
            return (((1 * 31) + (getHistoryRide() != null ? getHistoryRide().hashCode() : 0)) * 31) + R.id.action_travelHistoryFragment_to_historyBoardingPassFragment;
        }

        public String toString() {
            return co.evmetec.TextBuilder.start("ActionTravelHistoryFragmentToHistoryBoardingPassFragment(actionId=")
                    .append(R.id.action_travelHistoryFragment_to_historyBoardingPassFragment)
                    .append("){historyRide=")
                    .append(getHistoryRide())
                    .append("}")
                    .toString();
        }
    }
}
