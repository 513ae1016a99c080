package com.quanerex.app.bl.incompleteregistration

/**
 * Whether a small-business account finished registering: the payment type and billing program it
 * needs.
 */
interface IncompleteRegistrationManager {

    fun isSMBRegistrationCompleted(): Boolean

    fun hasRequiredSmbPaymentType(): Boolean

    fun hasRequiredSmbBillingProgram(): Boolean
}
