/*
 * Builds the three navigation actions that leave the discount profile choice screen. One goes to
 * the profile option screen with no arguments, one to request submission with isFromDrawer fixed
 * at false, and one to a web view with a required link and title. The actions with arguments keep
 * their values in a HashMap, copy them into a Bundle in getArguments, and compare and hash through
 * that map plus the action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import co.evmetec.R;

import java.util.HashMap;

/**
 * Navigation actions out of the discount profile choice screen.
 */
public final class SelectProfileFragmentDirections {
    public static NavDirections actionSelectProfileFragmentToSelectProfileOptionFragment() {
        return new ActionOnlyNavDirections(R.id.action_selectProfileFragment_to_selectProfileOptionFragment);
    }

    /**
     * Takes no parameter: the submit screen is reached from here with isFromDrawer set to false.
     */
    public static ActionSelectProfileFragmentToSubmitRequestFragment toSubmitRequestFragment() {
        return new ActionSelectProfileFragmentToSubmitRequestFragment();
    }

    public static ActionSelectProfileFragmentToWebViewFragment toWebViewFragment(String link, String title) {
        return new ActionSelectProfileFragmentToWebViewFragment(link, title);
    }

    public static final class ActionSelectProfileFragmentToSubmitRequestFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionSelectProfileFragmentToSubmitRequestFragment() {
            // The flag is stored as a boxed Boolean in the map, and getArguments unboxes it into
            // the Bundle.
            this.arguments.put("isFromDrawer", false);
        }

        /**
         * After construction the key is present, so the Bundle carries isFromDrawer=false.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isFromDrawer")) {
                __outBundle.putBoolean("isFromDrawer", (boolean) this.arguments.get("isFromDrawer"));
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_selectProfileFragment_to_submitRequestFragment;
        }

        /**
         * Unboxes the flag that the constructor set.
         */
        public boolean getIsFromDrawer() {
            return (boolean) this.arguments.get("isFromDrawer");
        }

        /**
         * Two of these actions are equal when their maps match, which holds for any pair built by
         * the constructor and left unchanged.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return arguments.equals(((ActionSelectProfileFragmentToSubmitRequestFragment) object).arguments);
        }

        /**
         * With the map holding only isFromDrawer=false, the hash depends on that entry and the
         * fixed id.
         */
        public int hashCode() {
            // The arguments' hash, then the action id.
            return arguments.hashCode() * 31 + R.id.action_selectProfileFragment_to_submitRequestFragment;
        }

        public String toString() {
            return co.evmetec.TextBuilder.start("ActionSelectProfileFragmentToSubmitRequestFragment(actionId=")
                    .append(R.id.action_selectProfileFragment_to_submitRequestFragment)
                    .append("){")
                    .append(arguments)
                    .append("}")
                    .toString();
        }
    }

    /**
     * Web view action: link and title are required, and a null in either throws
     * IllegalArgumentException, with the link checked first.
     */
    public static final class ActionSelectProfileFragmentToWebViewFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionSelectProfileFragmentToWebViewFragment(String link, String title) {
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
         * Both strings go into the Bundle under their own names.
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
            return R.id.action_selectProfileFragment_to_webViewFragment;
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Actions of the same class with equal link and title are equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return arguments.equals(((ActionSelectProfileFragmentToWebViewFragment) object).arguments);
        }

        public int hashCode() {
            // The arguments' hash, then the action id.
            return arguments.hashCode() * 31 + R.id.action_selectProfileFragment_to_webViewFragment;
        }

        /**
         * The text combines the class name, the action id and the map.
         */
        public String toString() {
            return co.evmetec.TextBuilder.start("ActionSelectProfileFragmentToWebViewFragment(actionId=")
                    .append(R.id.action_selectProfileFragment_to_webViewFragment)
                    .append("){")
                    .append(arguments)
                    .append("}")
                    .toString();
        }
    }
}
