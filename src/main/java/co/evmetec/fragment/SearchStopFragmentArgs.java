/*
 * Reads the one required boolean navigation argument "isStartStation" from a Bundle into the
 * arguments map. isStartStation() unboxes it, and equals, hashCode and toString derive from that
 * single value.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SearchStopFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SearchStopFragmentArgs fromBundle(Bundle bundle) {
        SearchStopFragmentArgs __result = new SearchStopFragmentArgs();
        // The argument has no default value, so fromBundle throws when BundleUtils.hasArgument
        // says the key is missing; callers must always put it.
        if (BundleUtils.hasArgument(SearchStopFragmentArgs.class, bundle, "isStartStation")) {
            __result.arguments.put("isStartStation", Boolean.valueOf(bundle.getBoolean("isStartStation")));
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"isStartStation\" is missing and does not have an android:defaultValue");
    }

    public boolean isStartStation() {
        return ((Boolean) this.arguments.get("isStartStation")).booleanValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchStopFragmentArgs that = (SearchStopFragmentArgs) object;
        // Two instances are equal when both hold the key and the same boolean.
        if (this.arguments.containsKey("isStartStation") == that.arguments.containsKey("isStartStation") && isStartStation() == that.isStartStation()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Worked example: true gives 31 + 1 = 32 and false gives 31, so only two hash values
        // occur.
        return (1 * 31) + (isStartStation() ? 1 : 0);
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("SearchStopFragmentArgs{isStartStation=")
                .append(isStartStation())
                .append("}")
                .toString();
    }
}
