/*
 * Reads the confirmation screen's one required boolean, isFromDrawer, from a navigation Bundle
 * into a HashMap. It throws IllegalArgumentException when the key is absent, and equality and hash
 * depend only on that map.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the profile request confirmation.
 */
public final class ProfileRequestConfirmedFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ProfileRequestConfirmedFragmentArgs fromBundle(Bundle bundle) {
        ProfileRequestConfirmedFragmentArgs __result = new ProfileRequestConfirmedFragmentArgs();
        // The class loader is set on the Bundle before any value is read from it.
        bundle.setClassLoader(ProfileRequestConfirmedFragmentArgs.class.getClassLoader());
        // Only the presence of the key is checked, so a stored false is accepted like true.
        if (bundle.containsKey("isFromDrawer")) {
            __result.arguments.put("isFromDrawer", bundle.getBoolean("isFromDrawer"));
        } else {
            throw new IllegalArgumentException("Required argument \"isFromDrawer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean isFromDrawer() {
        // Unboxes the stored flag; only fromBundle fills the map.
        return (boolean) arguments.get("isFromDrawer");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return arguments.equals(((ProfileRequestConfirmedFragmentArgs) object).arguments);
    }

    public int hashCode() {
        return arguments.hashCode();
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("ProfileRequestConfirmedFragmentArgs{").append(arguments).append("}").toString();
    }
}
