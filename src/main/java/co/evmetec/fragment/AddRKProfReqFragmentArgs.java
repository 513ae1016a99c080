/*
 * Reads the one required boolean argument from a navigation bundle into a map and exposes it
 * through a getter; equality and hashing go by that map.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the Rav-Kav number step of a profile request.
 */
public final class AddRKProfReqFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AddRKProfReqFragmentArgs fromBundle(Bundle bundle) {
        AddRKProfReqFragmentArgs __result = new AddRKProfReqFragmentArgs();
        // Sets the class loader before reading so the bundle contents can be unparceled with this
        // app's classes.
        bundle.setClassLoader(AddRKProfReqFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromDrawer")) {
            // If the key holds a value that is not a boolean, getBoolean yields false.
            __result.arguments.put("isFromDrawer", bundle.getBoolean("isFromDrawer"));
        } else {
            // There is no default, so a bundle without the key is rejected.
            throw new IllegalArgumentException("Required argument \"isFromDrawer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean isFromDrawer() {
        // Unboxes the stored value, so on an instance made with new, whose map is empty, this
        // throws NullPointerException.
        return (boolean) arguments.get("isFromDrawer");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return arguments.equals(((AddRKProfReqFragmentArgs) object).arguments);
    }

    public int hashCode() {
        return arguments.hashCode();
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("AddRKProfReqFragmentArgs{").append(arguments).append("}").toString();
    }
}
