/*
 * Builds the single navigation action from the profile option screen to request submission, which
 * carries isFromDrawer as false. The flag is kept in a HashMap, goes into the Bundle as a boolean,
 * and drives equals and hashCode together with the fixed action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

/**
 * Navigation action out of the profile option screen.
 */
public final class SelectProfileOptionFragmentDirections {
    /**
     * Takes no arguments; the flag's value is fixed in the constructor.
     */
    public static ActionSelectProfileOptionFragmentToSubmitRequestFragment toSubmitRequestFragment() {
        return new ActionSelectProfileOptionFragmentToSubmitRequestFragment();
    }

    public static final class ActionSelectProfileOptionFragmentToSubmitRequestFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionSelectProfileOptionFragmentToSubmitRequestFragment() {
            this.arguments.put("isFromDrawer", false);
        }

        /**
         * After construction the key is present, so the Bundle holds isFromDrawer=false.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isFromDrawer")) {
                __outBundle.putBoolean("isFromDrawer", (boolean) this.arguments.get("isFromDrawer"));
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_selectProfileOptionFragment_to_submitRequestFragment;
        }

        /**
         * Unboxes the stored flag.
         */
        public boolean getIsFromDrawer() {
            return (boolean) this.arguments.get("isFromDrawer");
        }

        /**
         * Instances built by the constructor hold the same map, so any two of them compare equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return arguments.equals(((ActionSelectProfileOptionFragmentToSubmitRequestFragment) object).arguments);
        }

        public int hashCode() {
            // The arguments' hash, then the action id.
            return arguments.hashCode() * 31 + R.id.action_selectProfileOptionFragment_to_submitRequestFragment;
        }

        public String toString() {
            return co.evmetec.TextBuilder.start("ActionSelectProfileOptionFragmentToSubmitRequestFragment(actionId=")
                    .append(R.id.action_selectProfileOptionFragment_to_submitRequestFragment)
                    .append("){")
                    .append(arguments)
                    .append("}")
                    .toString();
        }
    }
}
