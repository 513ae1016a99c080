/*
 * Pairs each language with a language-region tag, and gives the tag the server expects, which
 * differs for Hebrew and Arabic.
 */
package com.melveno.shared.locale

enum class Locale(val value: String) {
    HEBREW("iw-IL"),
    ENGLISH("en-US"),
    RUSSIAN("ru-RU"),
    ARABIC("ar-il");

    val serverLanguage: String
        get() {
            return when (this) {
                HEBREW -> "he-IL"
                ARABIC -> "ar-EG"
                else -> this.value
            }
        }
}
