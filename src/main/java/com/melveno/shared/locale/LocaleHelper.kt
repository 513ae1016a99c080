/*
 * Decides which language the app uses, keeps it in memory and stores it in a private preferences
 * file. The first read fills the in-memory value from preferences. When nothing is stored yet, a
 * SIM country of "il" picks Hebrew; otherwise the device locale picks the language, falling back
 * to English, and that choice is saved. Setting a language writes preferences before updating
 * memory, and the mapping helpers convert between the Language and Locale enums.
 */
package com.melveno.shared.locale

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager

object LocaleHelper {
    private const val TAG = "LocaleHelper"
    private const val DEFAULT_COUNTRY_CODE = "il"
    private const val LANG_PREF_NAME = "LANG"

    /**
     * Shared by all callers of this object; stays null until the first get or set.
     */
    private var currentLanguage: Language? = null

    fun getCurrentLanguage(context: Context): Language {
        return if (currentLanguage != null) {
            currentLanguage!!
        } else {
            currentLanguage = getLanguageOrCreateForFirstTime(context)
            currentLanguage!!
        }
    }

    fun setCurrentLanguage(context: Context, language: Language) {
        saveCurrentLanguageToPrefs(context, language)
        currentLanguage = language
    }

    fun getCurrentLocale(context: Context): Locale {
        return when (getCurrentLanguage(context)) {
            Language.HEBREW -> Locale.HEBREW
            Language.ENGLISH -> Locale.ENGLISH
            Language.RUSSIAN -> Locale.RUSSIAN
            Language.ARABIC -> Locale.ARABIC
        }
    }

    fun getLanguageByLocale(locale: Locale): Language {

        return when (locale) {
            Locale.ENGLISH -> Language.ENGLISH
            Locale.HEBREW -> Language.HEBREW
            Locale.RUSSIAN -> Language.RUSSIAN
            Locale.ARABIC -> Language.ARABIC
        }
    }

    fun getLocaleByLanguage(language: Language): Locale {
        return when (language) {
            Language.ENGLISH -> Locale.ENGLISH
            Language.HEBREW -> Locale.HEBREW
            Language.RUSSIAN -> Locale.RUSSIAN
            Language.ARABIC -> Locale.ARABIC
        }
    }

    /**
     * A stored value wins, so stored "ru" gives RUSSIAN; an unrecognized stored string gives
     * HEBREW and is left in preferences unchanged.
     */
    private fun getLanguageOrCreateForFirstTime(ctx: Context): Language {
        val languageString = getLanguageFromPrefs(ctx)

        CLog.i(TAG, "getLanguageOrCreateForFirstTime", "found language: $languageString")

        if (languageString == null) {
            // getSimCountry turns an empty SIM country or a missing telephony service into "il",
            // so those devices also start in Hebrew.
            if (getSimCountry(ctx) == DEFAULT_COUNTRY_CODE) {
                saveCurrentLanguageToPrefs(ctx, Language.HEBREW)
                return Language.HEBREW
            } else {
                // Only the language part of the device locale is used, so ru-RU gives "ru" and
                // RUSSIAN, while "fr" gives ENGLISH.
                val languageFromLocale = getLanguageByString(java.util.Locale.getDefault().language)
                saveCurrentLanguageToPrefs(ctx, languageFromLocale)
                return languageFromLocale
            }
        } else {
            return Language.fromString(languageString) ?: Language.HEBREW
        }
    }

    private fun getLanguageByString(theString: String?): Language {
        return if (theString.isNullOrEmpty()) {
            Language.ENGLISH
        } else {
            Language.fromString(theString) ?: Language.ENGLISH
        }
    }

    private fun saveCurrentLanguageToPrefs(ctx: Context, language: Language) {
        // apply() writes in the background, so setCurrentLanguage's in-memory value can be current
        // before the file is.
        getLocalePreferences(ctx).edit().putString(LANG_PREF_NAME, language.value).apply()
    }

    private fun getLanguageFromPrefs(ctx: Context): String? {
        return getLocalePreferences(ctx).getString(LANG_PREF_NAME, null)
    }

    private fun getLocalePreferences(ctx: Context): SharedPreferences =
        ctx.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE)

    /**
     * Returns the SIM's ISO country code, such as "il", compared against DEFAULT_COUNTRY_CODE by
     * the caller.
     */
    private fun getSimCountry(ctx: Context): String {
        CLog.i(TAG, "getSimCountry", "Enter")

        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE)

        if (telephonyManager is TelephonyManager) {
            CLog.i(TAG, "getSimCountry", "country - " + telephonyManager.simCountryIso)

            val simCountryIso = telephonyManager.simCountryIso

            return if (simCountryIso.isEmpty())
                DEFAULT_COUNTRY_CODE
            else
                simCountryIso

        } else {
            CLog.i(TAG, "getSimCountry", "TELEPHONY_SERVICE is NULL")
            return DEFAULT_COUNTRY_CODE
        }
    }
}
