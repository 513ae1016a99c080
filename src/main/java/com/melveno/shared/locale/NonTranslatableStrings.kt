/*
 * Fixed display texts: a currency sign and each language's native name.
 */
package com.melveno.shared.locale

object NonTranslatableStrings {
    const val currency = "₪"
    const val hebrew = "עברית"
    const val english = "English"
    const val russian = "русский"
    const val arabic = "عربى"
}
