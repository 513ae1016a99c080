/*
 * Unpacks the required string arguments "link" and "title" from a Bundle and rejects a missing key
 * or a null value with IllegalArgumentException. The getters return the stored strings, and
 * equals, hashCode and toString work from them.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PdfViewFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PdfViewFragmentArgs fromBundle(Bundle bundle) {
        PdfViewFragmentArgs __result = new PdfViewFragmentArgs();
        // link is checked with BundleUtils.hasArgument but title with Bundle.containsKey; both
        // missing-key paths throw the same kind of error.
        if (!BundleUtils.hasArgument(PdfViewFragmentArgs.class, bundle, "link")) {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        String link = bundle.getString("link");
        // A key that is present but maps to null still fails here, because getString returns null
        // for it and the argument must be non-null.
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("link", link);
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
            return __result;
        }
        // This is reached only when title is absent. link has already been stored, but the partly
        // filled object is discarded.
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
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
        PdfViewFragmentArgs that = (PdfViewFragmentArgs) object;
        if (this.arguments.containsKey("link") != that.arguments.containsKey("link")) {
            return false;
        }
        // link and title are compared by presence and then with a null-safe equals, so content
        // decides, not identity.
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
     * Unlike the action classes, no action id is mixed in. The result is (31 + linkHash) * 31 +
     * titleHash with null counted as 0, so both null gives 961.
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
        return i4 + i2;
    }

    public String toString() {
        return co.evmetec.TextBuilder.start("PdfViewFragmentArgs{link=")
                .append(getLink())
                .append(", title=")
                .append(getTitle())
                .append("}")
                .toString();
    }
}
