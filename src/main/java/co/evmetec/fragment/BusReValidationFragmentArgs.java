/*
 * Holds the single required boolean navigation argument "isOther". fromBundle reads it from a
 * Bundle into the arguments map, isOther() unboxes it back, and equals, hashCode and toString all
 * work from that one map value.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class BusReValidationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * There is no default value. fromBundle throws IllegalArgumentException when
     * BundleUtils.hasArgument reports the key absent, so callers must always put "isOther" into
     * the Bundle.
     */
    public static BusReValidationFragmentArgs fromBundle(Bundle bundle) {
        BusReValidationFragmentArgs __result = new BusReValidationFragmentArgs();
        if (BundleUtils.hasArgument(BusReValidationFragmentArgs.class, bundle, "isOther")) {
            __result.arguments.put("isOther", Boolean.valueOf(bundle.getBoolean("isOther")));
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"isOther\" is missing and does not have an android:defaultValue");
    }

    /**
     * The unboxing relies on fromBundle having stored the key, since nothing else in this class
     * fills the map.
     */
    public boolean isOther() {
        return ((Boolean) this.arguments.get("isOther")).booleanValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BusReValidationFragmentArgs that = (BusReValidationFragmentArgs) object;
        if (this.arguments.containsKey("isOther") == that.arguments.containsKey("isOther") && isOther() == that.isOther()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Worked example: isOther true gives 31 + 1 = 32, and false gives 31.
        return (1 * 31) + (isOther() ? 1 : 0);
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("BusReValidationFragmentArgs{isOther=")
                .append(isOther())
                .append("}")
                .toString();
    }
}
