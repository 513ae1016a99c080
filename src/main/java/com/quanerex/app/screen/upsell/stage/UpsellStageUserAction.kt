/*
 * Classifies the six actions a user can take on an upsell stage: confirm or cancel, and for
 * checkbox variants, checked or unchecked.
 */
package com.quanerex.app.screen.upsell.stage

enum class UpsellStageUserAction(val value: Int) {
    CONFIRMATION(0),
    CANCELLATION(1),
    CONFIRMATION_CHECKBOX_CHECKED(2),
    CONFIRMATION_CHECKBOX_UNCHECKED(3),
    CANCELLATION_CHECKBOX_CHECKED(4),
    CANCELLATION_CHECKBOX_UNCHECKED(5);

    fun isConfirmationAction(): Boolean {
        return (this == CONFIRMATION) || (this == CONFIRMATION_CHECKBOX_CHECKED) || (this == CONFIRMATION_CHECKBOX_UNCHECKED)
    }

    fun isCheckboxEvent(): Boolean {
        // Relies on the declared value order, where every checkbox variant is 2 or higher. For
        // example, CANCELLATION(1) gives false and CANCELLATION_CHECKBOX_UNCHECKED(5) gives true.
        return value >= CONFIRMATION_CHECKBOX_CHECKED.value
    }

    fun isChecked(): Boolean {
        return (this == CONFIRMATION_CHECKBOX_CHECKED) || (this == CANCELLATION_CHECKBOX_CHECKED)
    }
}
