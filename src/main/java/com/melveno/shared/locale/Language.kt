/*
 * Maps each supported language to its short code and back, and shows each language by its own
 * native name taken from NonTranslatableStrings.
 */
package com.melveno.shared.locale

enum class Language(val value: String) {
    HEBREW("iw"),
    ENGLISH("en"),
    RUSSIAN("ru"),
    ARABIC("ar");

    companion object {
        /**
         * Only an exact code matches, so "IW", "en-US" or an empty string all give null.
         */
        fun fromString(text: String): Language? {
            return when (text) {
                ENGLISH.value -> ENGLISH
                HEBREW.value -> HEBREW
                RUSSIAN.value -> RUSSIAN
                ARABIC.value -> ARABIC
                else -> null
            }
        }
    }

    override fun toString(): String {
        return when (this) {
            HEBREW -> NonTranslatableStrings.hebrew
            ENGLISH -> NonTranslatableStrings.english
            RUSSIAN -> NonTranslatableStrings.russian
            ARABIC -> NonTranslatableStrings.arabic
        }
    }
}
