/*
 * Builds the three navigation actions that leave the discount-eligibility screen. toSelectProfile
 * carries no arguments, toSubmitRequest carries the boolean "isFromDrawer", and toWebView carries
 * the non-null strings "link" and "title". Each action class stores its values in an arguments map
 * at construction, copies them into a fresh Bundle in getArguments and reports a fixed R.id action
 * id; NavController reads both when the action is navigated. Equality compares the stored values,
 * and hashing also mixes in the action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class DiscountEligibilityFragmentDirections {
    /**
     * An ActionOnlyNavDirections holds just the action id, so the destination receives no
     * arguments.
     */
    public static ActionOnlyNavDirections toSelectProfile() {
        return new ActionOnlyNavDirections(R.id.action_discountEligibilityFragment_to_selectProfileFragment);
    }

    public static ActionDiscountEligibilityFragmentToSubmitRequestFragment toSubmitRequest(boolean isFromDrawer) {
        return new ActionDiscountEligibilityFragmentToSubmitRequestFragment(isFromDrawer);
    }

    public static ActionDiscountEligibilityFragmentToWebViewFragment toWebView(String link, String title) {
        return new ActionDiscountEligibilityFragmentToWebViewFragment(link, title);
    }

    /**
     * isFromDrawer is a primitive boolean, so the constructor always stores it and getArguments
     * always writes it.
     */
    public static final class ActionDiscountEligibilityFragmentToSubmitRequestFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionDiscountEligibilityFragmentToSubmitRequestFragment(boolean isFromDrawer) {
            this.arguments.put("isFromDrawer", Boolean.valueOf(isFromDrawer));
        }

        /**
         * A new Bundle is built on every call, so changes to the returned Bundle don't reach the
         * arguments map.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isFromDrawer")) {
                __outBundle.putBoolean("isFromDrawer", ((Boolean) this.arguments.get("isFromDrawer")).booleanValue());
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_discountEligibilityFragment_to_submitRequestFragment;
        }

        public boolean getIsFromDrawer() {
            return ((Boolean) this.arguments.get("isFromDrawer")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDiscountEligibilityFragmentToSubmitRequestFragment that = (ActionDiscountEligibilityFragmentToSubmitRequestFragment) object;
            // The constructor stores the key, so two normally built instances differ only through
            // the boolean value.
            if (this.arguments.containsKey("isFromDrawer") != that.arguments.containsKey("isFromDrawer") || getIsFromDrawer() != that.getIsFromDrawer()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Worked example: isFromDrawer true gives (31 + 1) * 31 + actionId = 992 + actionId,
            // and false gives 961 + actionId.
            return (((1 * 31) + (getIsFromDrawer() ? 1 : 0)) * 31) + R.id.action_discountEligibilityFragment_to_submitRequestFragment;
        }

        public String toString() {
            return co.evmetec.TextBuilder.start("ActionDiscountEligibilityFragmentToSubmitRequestFragment(actionId=")
                    .append(R.id.action_discountEligibilityFragment_to_submitRequestFragment)
                    .append("){isFromDrawer=")
                    .append(getIsFromDrawer())
                    .append("}")
                    .toString();
        }
    }

    public static final class ActionDiscountEligibilityFragmentToWebViewFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Each null check runs before its put. A null link throws before anything is stored; a
         * null title throws after link is stored, but the object is never returned.
         */
        public ActionDiscountEligibilityFragmentToWebViewFragment(String link, String title) {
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
         * Both values are written as strings under the same keys that
         * WebViewFragmentArgs.fromBundle requires.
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
            return R.id.action_discountEligibilityFragment_to_webViewFragment;
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDiscountEligibilityFragmentToWebViewFragment that = (ActionDiscountEligibilityFragmentToWebViewFragment) object;
            // Each argument is compared first by presence in the map, then with a null-safe
            // equals, so two actions with the same link and title are equal whatever their
            // identity.
            if (this.arguments.containsKey("link") != that.arguments.containsKey("link")) {
                return false;
            }
            if (getLink() != null) {
                if (!getLink().equals(that.getLink())) {
                    return false;
                }
            } else if (that.getLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null) {
                if (!getTitle().equals(that.getTitle())) {
                    return false;
                }
            } else if (that.getTitle() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the link hash, the title hash and the action id in that order with multiplier 31,
         * counting a null as 0. With both values null the result is 961 * 31 + actionId = 29791 +
         * actionId; the sums wrap within int range.
         */
        public int hashCode() {
            int i;
            int i2 = 0;
            int i3 = 1 * 31;
            if (getLink() != null) {
                i = getLink().hashCode();
            } else {
                i = 0;
            }
            int i4 = (i3 + i) * 31;
            if (getTitle() != null) {
                i2 = getTitle().hashCode();
            }
            return ((i4 + i2) * 31) + R.id.action_discountEligibilityFragment_to_webViewFragment;
        }

        /**
         * The action id goes in parentheses before the braces that hold the arguments.
         */
        public String toString() {
            return co.evmetec.TextBuilder.start("ActionDiscountEligibilityFragmentToWebViewFragment(actionId=")
                    .append(R.id.action_discountEligibilityFragment_to_webViewFragment)
                    .append("){link=")
                    .append(getLink())
                    .append(", title=")
                    .append(getTitle())
                    .append("}")
                    .toString();
        }
    }
}
