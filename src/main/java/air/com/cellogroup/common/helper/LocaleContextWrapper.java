/*
 * Builds a Context wrapper whose configuration carries one chosen language; the static wrap method
 * does all the work, and the constructor only hands the base context to ContextWrapper.
 */
package air.com.cellogroup.common.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    @SuppressWarnings("deprecation")
    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale;
        // The language string becomes a bare Locale with no country, so wrap(ctx, "fr") yields
        // locale fr rather than fr_FR.
        sysLocale = new Locale(language);
        // From API 24 the locale list is set both on the configuration and as the default list,
        // because resource lookup on those versions consults the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(sysLocale);
            LocaleList localeList = new LocaleList(sysLocale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        }
        else {
            config.setLocale(sysLocale);
        }
        context = context.createConfigurationContext(config);
        // The JVM default locale changes too, so formatting anywhere in the process follows the
        // chosen language after this call.
        Locale.setDefault(sysLocale);

        return new LocaleContextWrapper(context);
    }


}
