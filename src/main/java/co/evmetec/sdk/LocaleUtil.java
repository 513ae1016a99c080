/*
 * Switches the app's default locale and resource configuration to a given language code, with
 * country IL.
 */
package co.evmetec.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleUtil {

    private static void applyLocale(Context context, String languageCode) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale newLocale = configuration.locale;
        // Nothing changes when the current language already equals the requested code.
        if (newLocale.getLanguage().contentEquals(languageCode)) {
            return;
        }
        newLocale = new Locale(languageCode, "IL");
        Locale.setDefault(newLocale);
        configuration.setLocale(newLocale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // For "iw", the locale is applied and then setLocale runs again with "he". That second
        // call cannot recurse further, because "he" is not "iw".
        if (languageCode.contentEquals("iw")) {
            setLocale(context, "he");
        }
    }

    public static void setLocale(Context context, String locale) {
        applyLocale(context, locale);
    }

    public static String getHebrewCode() {
        return "he";
    }
}
