/*
 * Maps raw template names to known in-app template kinds.
 */
package com.melveno.shared.marketingautomation.model

enum class InAppTemplateName(val value: String) {
    TEMPLATE_3A("3A");

    companion object {

        fun fromRawValue(rawValue: String): InAppTemplateName? {
            // Matching is exact and case-sensitive, so "3a" or any unknown name yields null.
            return when (rawValue) {
                TEMPLATE_3A.value -> TEMPLATE_3A
                else -> null
            }
        }
    }
}
