/*
 * Builds the navigation actions that leave the profile screen: edit profile with first name, last
 * name and email; a web view with link and title; and travel history with no arguments. The two
 * actions with arguments keep them in a HashMap keyed by argument name, refuse null values in the
 * constructor, and copy them into a Bundle of strings in getArguments. Their equality compares
 * only those maps, and their hash mixes the map's hash with the fixed action id, so two actions
 * built from equal strings are equal.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

import java.util.HashMap;

/**
 * Navigation actions out of the profile screen.
 */
public final class ProfileFragmentDirections {
    /**
     * Empty strings are accepted; only null is refused, and the constructor is what refuses it.
     */
    public static ActionProfileFragmentToEditProfileFragment toEditProfileFragment(String firstName, String lastName, String email) {
        return new ActionProfileFragmentToEditProfileFragment(firstName, lastName, email);
    }

    public static ActionProfileFragmentToWebViewFragment toWebViewFragment(String link, String title) {
        return new ActionProfileFragmentToWebViewFragment(link, title);
    }

    /**
     * This action carries no arguments, so a plain ActionOnlyNavDirections with the action id is
     * returned.
     */
    public static NavDirections actionProfileFragmentToTravelHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_travelHistoryFragment);
    }

    public static final class ActionProfileFragmentToEditProfileFragment implements NavDirections {
        /**
         * Holds the values passed to the constructor, keyed by the same names the Bundle uses; the
         * getters read them back from here.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToEditProfileFragment(String firstName, String lastName, String email) {
            // Values are checked in order, and the first null throws IllegalArgumentException. For
            // example, a null lastName fails after firstName was stored, and the half-filled
            // action is never returned.
            if (firstName == null) {
                throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firstName", firstName);
            if (lastName == null) {
                throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastName", lastName);
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("email", email);
        }

        /**
         * A fresh Bundle is built on each call; a key absent from the map is left out, and the
         * constructor stores all three.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("firstName")) {
                __outBundle.putString("firstName", (String) this.arguments.get("firstName"));
            }
            if (this.arguments.containsKey("lastName")) {
                __outBundle.putString("lastName", (String) this.arguments.get("lastName"));
            }
            if (this.arguments.containsKey("email")) {
                __outBundle.putString("email", (String) this.arguments.get("email"));
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_profileFragment_to_editProfileFragment;
        }

        /**
         * Casts the stored value back to String; an absent key gives null.
         */
        public String getFirstName() {
            return (String) this.arguments.get("firstName");
        }

        public String getLastName() {
            return (String) this.arguments.get("lastName");
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        /**
         * Actions of another class are never equal, even with the same map; within this class,
         * equal maps mean equal actions, since the action id is fixed.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return arguments.equals(((ActionProfileFragmentToEditProfileFragment) object).arguments);
        }

        /**
         * For example, a map hash of 7 and an id of 100 give 317; the multiplication wraps around
         * the int range when it overflows.
         */
        public int hashCode() {
            // The arguments' hash, then the action id.
            return arguments.hashCode() * 31 + R.id.action_profileFragment_to_editProfileFragment;
        }

        /**
         * The text is built from the class name, the action id and the map's own string form.
         */
        public String toString() {
            return co.evmetec.TextBuilder.start("ActionProfileFragmentToEditProfileFragment(actionId=")
                    .append(R.id.action_profileFragment_to_editProfileFragment)
                    .append("){")
                    .append(arguments)
                    .append("}")
                    .toString();
        }
    }

    /**
     * The web view action follows the same pattern: link and title are required, and both go into
     * the Bundle as strings under their own names.
     */
    public static final class ActionProfileFragmentToWebViewFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToWebViewFragment(String link, String title) {
            // A null link throws before the title is checked.
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("link", link);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        /**
         * Both strings are copied into a new Bundle on each call.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("link")) {
                __outBundle.putString("link", (String) this.arguments.get("link"));
            }
            if (this.arguments.containsKey("title")) {
                __outBundle.putString("title", (String) this.arguments.get("title"));
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_profileFragment_to_webViewFragment;
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Two web view actions are equal when their link and title match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return arguments.equals(((ActionProfileFragmentToWebViewFragment) object).arguments);
        }

        /**
         * Equal link and title give equal hashes, as equals requires.
         */
        public int hashCode() {
            // The arguments' hash, then the action id.
            return arguments.hashCode() * 31 + R.id.action_profileFragment_to_webViewFragment;
        }

        public String toString() {
            return co.evmetec.TextBuilder.start("ActionProfileFragmentToWebViewFragment(actionId=")
                    .append(R.id.action_profileFragment_to_webViewFragment)
                    .append("){")
                    .append(arguments)
                    .append("}")
                    .toString();
        }
    }
}
