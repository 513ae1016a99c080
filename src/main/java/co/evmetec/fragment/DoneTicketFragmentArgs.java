/*
 * Reads the three required boolean navigation arguments fromApprove, fromHistory and
 * isFromInspection out of a Bundle into the arguments map. The getters unbox them, and equals,
 * hashCode and toString compare, combine or print those three values.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DoneTicketFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Keys are checked in a fixed order: fromApprove through BundleUtils.hasArgument, then
     * fromHistory and isFromInspection through containsKey. The first missing key raises
     * IllegalArgumentException, so a Bundle lacking two keys reports only the earlier one.
     */
    public static DoneTicketFragmentArgs fromBundle(Bundle bundle) {
        DoneTicketFragmentArgs __result = new DoneTicketFragmentArgs();
        if (BundleUtils.hasArgument(DoneTicketFragmentArgs.class, bundle, "fromApprove")) {
            __result.arguments.put("fromApprove", Boolean.valueOf(bundle.getBoolean("fromApprove")));
            if (bundle.containsKey("fromHistory")) {
                __result.arguments.put("fromHistory", Boolean.valueOf(bundle.getBoolean("fromHistory")));
                if (bundle.containsKey("isFromInspection")) {
                    __result.arguments.put("isFromInspection", Boolean.valueOf(bundle.getBoolean("isFromInspection")));
                    return __result;
                }
                throw new IllegalArgumentException("Required argument \"isFromInspection\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"fromHistory\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"fromApprove\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each getter unboxes the stored Boolean. It depends on fromBundle having put the key, since
     * nothing else in this class fills the map.
     */
    public boolean isFromApprove() {
        return ((Boolean) this.arguments.get("fromApprove")).booleanValue();
    }

    public boolean isFromHistory() {
        return ((Boolean) this.arguments.get("fromHistory")).booleanValue();
    }

    public boolean isFromInspection() {
        return ((Boolean) this.arguments.get("isFromInspection")).booleanValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DoneTicketFragmentArgs that = (DoneTicketFragmentArgs) object;
        // The nested checks return false at the first argument whose presence or value differs;
        // only a match on all three gives true.
        if (this.arguments.containsKey("fromApprove") == that.arguments.containsKey("fromApprove") && isFromApprove() == that.isFromApprove()) {
            if (this.arguments.containsKey("fromHistory") == that.arguments.containsKey("fromHistory") && isFromHistory() == that.isFromHistory()) {
                if (this.arguments.containsKey("isFromInspection") == that.arguments.containsKey("isFromInspection") && isFromInspection() == that.isFromInspection()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Worked example: with all three true, ((31 + 1) * 31 + 1) * 31 + 1 = 30784; with all false,
     * 31 * 31 * 31 = 29791.
     */
    public int hashCode() {
        int i;
        int i2 = 1 * 31;
        if (isFromApprove()) {
            i = 1;
        } else {
            i = 0;
        }
        int i3 = (i2 + i) * 31;
        int i4 = 0;
        if (isFromHistory()) {
            i4 = 1;
        }
        int i5 = ((i3 + i4) * 31) + (isFromInspection() ? 1 : 0);
        return i5;
    }

    /**
     * The values are listed in the same order that fromBundle reads them.
     */
    public String toString() {
        return co.evmetec.TextBuilder.start("DoneTicketFragmentArgs{fromApprove=")
                .append(isFromApprove())
                .append(", fromHistory=")
                .append(isFromHistory())
                .append(", isFromInspection=")
                .append(isFromInspection())
                .append("}")
                .toString();
    }
}
