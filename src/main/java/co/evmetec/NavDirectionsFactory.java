/*
 * Creates navigation actions that carry a link and a title string to one of two destinations, one
 * nested class per destination. Each action stores both arguments in a raw HashMap filled by its
 * constructor, exposes them through getters, and turns them into a Bundle under the keys "link"
 * and "title" when getArguments is called. The two classes differ only in their name and the
 * action id they report; equality and hashing cover the stored values, while the action id is
 * fixed per class.
 */
package co.evmetec;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Factory for the navigation directions to the pdf and web view fragments.
 */
public final class NavDirectionsFactory {

    /**
     * Null link or title values are accepted and passed through unchanged.
     */
    public static ActionToPdfViewFragment actionToPdfViewFragment(
            String mLink,
            String mTitle) {
        return new ActionToPdfViewFragment(
                mLink,
                mTitle);
    }

    public static ActionToWebViewFragment actionToWebViewFragment(
            String mLink,
            String mTitle) {
        return new ActionToWebViewFragment(
                mLink,
                mTitle);
    }

    public static final class ActionToPdfViewFragment implements NavDirections {
        /**
         * Raw map keyed by argument name; the constructor puts both keys, so the containsKey
         * checks pass even when a value is null.
         */
        public final HashMap arguments = new HashMap();

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: with link hash a, title hash b and action id c
            // the result is 31*(31*(31+a)+b)+c. Null values contribute 0, consistent with equals
            // treating two nulls as equal.
            int result = 1;
            result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + R.id.action_to_pdfViewFragment;
            return result;
        }

        @Override
        public String toString() {
            // Produces e.g. ActionToPdfViewFragment(actionId=<id>){link=x, title=y}; null values
            // print as "null".
            final StringBuilder sb = new StringBuilder("ActionToPdfViewFragment(");
            sb.append("actionId=").append(R.id.action_to_pdfViewFragment).append("){")
                    .append("link=").append(getLink()).append(", ")
                    .append("title=").append(getTitle())
                    .append("}");
            return sb.toString();
        }

        public ActionToPdfViewFragment(
                String mLink,
                String mTitle) {
            // Null arguments are still stored under their keys, so getArguments puts null strings
            // into the Bundle.
            this.arguments.put("link", mLink);
            this.arguments.put("title", mTitle);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A key absent from the map is left out of the Bundle rather than written as null.
            if (arguments.containsKey("link")) {
                __result.putString("link", (String) arguments.get("link"));
            }
            if (arguments.containsKey("title")) {
                __result.putString("title", (String) arguments.get("title"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_pdfViewFragment;
        }

        @SuppressWarnings("unchecked")
        public String getLink() {
            return (String) arguments.get("link");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The class check comes first, so a web action never equals a pdf action with the same
            // values, and the action id needs no comparison because each class has exactly one.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToPdfViewFragment that = (ActionToPdfViewFragment) object;
            // Key presence is compared before values, so a removed key and a key holding null are
            // told apart.
            if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
                return false;
            }
            if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            return true;
        }
    }

    public static final class ActionToWebViewFragment implements NavDirections {
        /**
         * Same layout as the pdf action; only the class name and the action id used in hashCode,
         * toString and getActionId differ.
         */
        public final HashMap arguments = new HashMap();

        @Override
        public int hashCode() {
            int result = 1;
            // Same combination as the pdf action's hashCode, with this class's action id as the
            // last term.
            result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + R.id.action_to_webViewFragment;
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ActionToWebViewFragment(");
            sb.append("actionId=").append(R.id.action_to_webViewFragment).append("){")
                    .append("link=").append(getLink()).append(", ")
                    .append("title=").append(getTitle())
                    .append("}");
            return sb.toString();
        }

        public ActionToWebViewFragment(
                String mLink,
                String mTitle) {
            this.arguments.put("link", mLink);
            this.arguments.put("title", mTitle);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Uses the same "link" and "title" Bundle keys as the pdf action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("link")) {
                __result.putString("link", (String) arguments.get("link"));
            }
            if (arguments.containsKey("title")) {
                __result.putString("title", (String) arguments.get("title"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_webViewFragment;
        }

        @SuppressWarnings("unchecked")
        public String getLink() {
            return (String) arguments.get("link");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToWebViewFragment that = (ActionToWebViewFragment) object;
            // Same presence-then-value comparison as the pdf action's equals.
            if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
                return false;
            }
            if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            return true;
        }
    }
}
