/*
 * Extracts the one required ride object from a navigation bundle, rejecting a missing or null
 * value, and keeps it in a map behind a typed getter.
 */
package co.evmetec.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import co.evmetec.network.response.TravelHistory;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of a past ride's boarding pass.
 */
public final class HistoryBoardingPassFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static HistoryBoardingPassFragmentArgs fromBundle(Bundle bundle) {
        HistoryBoardingPassFragmentArgs __result = new HistoryBoardingPassFragmentArgs();
        // Setting the class loader first lets getParcelable rebuild the ride with this app's
        // classes.
        bundle.setClassLoader(HistoryBoardingPassFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("historyRide")) {
            // The cast fails with ClassCastException if the key holds a Parcelable of another
            // type.
            TravelHistory.Ride historyRide = (TravelHistory.Ride) bundle.getParcelable("historyRide");
            if (historyRide == null) {
                // A key that is present but null is an error distinct from a missing key.
                throw new IllegalArgumentException("Argument \"historyRide\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("historyRide", historyRide);
        } else {
            throw new IllegalArgumentException("Required argument \"historyRide\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public TravelHistory.Ride getHistoryRide() {
        // Returns null for an instance made with new, since only fromBundle fills the map.
        return (TravelHistory.Ride) arguments.get("historyRide");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Equality delegates to the map and so to the ride's own equals.
        return arguments.equals(((HistoryBoardingPassFragmentArgs) object).arguments);
    }

    public int hashCode() {
        return arguments.hashCode();
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("HistoryBoardingPassFragmentArgs{").append(arguments).append("}").toString();
    }
}
