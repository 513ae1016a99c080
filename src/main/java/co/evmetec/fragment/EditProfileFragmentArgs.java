/*
 * Turns a navigation bundle into three required, non-null strings held in a map and serves them
 * through getters. fromBundle checks the first name, last name and e-mail in that order and throws
 * on the first that is absent or null, so a returned instance always holds all three. Equality,
 * hashing and the text form all derive from the map.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the profile edit screen: the current names and e-mail.
 */
public final class EditProfileFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
        EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
        // Set before any read so the bundle unparcels with this app's class loader.
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("firstName")) {
            String firstName = bundle.getString("firstName");
            // A key that is present but mapped to null is refused separately from a missing key;
            // getString also returns null when the stored value is not a String.
            if (firstName == null) {
                throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("firstName", firstName);
        } else {
            throw new IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue");
        }
        // Reached only after firstName passed, so a bundle lacking both names reports firstName.
        if (bundle.containsKey("lastName")) {
            String lastName = bundle.getString("lastName");
            if (lastName == null) {
                throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lastName", lastName);
        } else {
            throw new IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getFirstName() {
        // Returns null on an instance created with new, whose map is empty.
        return (String) arguments.get("firstName");
    }

    public String getLastName() {
        return (String) arguments.get("lastName");
    }

    public String getEmail() {
        return (String) arguments.get("email");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Two instances are equal when all three stored strings match.
        return arguments.equals(((EditProfileFragmentArgs) object).arguments);
    }

    public int hashCode() {
        return arguments.hashCode();
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("EditProfileFragmentArgs{").append(arguments).append("}").toString();
    }
}
