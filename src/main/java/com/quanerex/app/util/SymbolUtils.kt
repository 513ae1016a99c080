/*
 * Formats a percentage with the sign before the number for Arabic and after it otherwise; for
 * example, 15 gives "%15" in Arabic and "15%" elsewhere.
 */
package com.quanerex.app.util

import android.content.Context

import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper

object SymbolUtils {

    fun getPercentText(context: Context, percent: Int): String =
        if (LocaleHelper.getCurrentLanguage(context) == Language.ARABIC) "%$percent"
        else "$percent%"
}
