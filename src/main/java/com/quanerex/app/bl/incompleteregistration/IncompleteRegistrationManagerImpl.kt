/*
 * Decides whether an SMB owner has finished registering. Both the billing program and the payment
 * type reported by AppManager must be present, and users who are not SMB owners always count as
 * complete. The billing program is checked first, so when both are missing only the billing reason
 * is logged.
 */
package com.quanerex.app.bl.incompleteregistration

import air.com.cellogroup.common.log.CPLogger

import com.melveno.shared.account.AccountBillingProgram
import com.melveno.shared.account.AccountPaymentType
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.status.manager.AppManager

class IncompleteRegistrationManagerImpl(
    private val accountManager: AccountManager,
    private val appManager: AppManager,
) : IncompleteRegistrationManager {

    override fun isSMBRegistrationCompleted(): Boolean {
        // If user isn't smb owner - No registration required
        if (!accountManager.isSmbOwner) {
            return true
        }

        // If user doesn't have billing program, registration process isn't completed
        if (!hasRequiredSmbBillingProgram()) {
            CPLogger.log("Smb registration incomplete due to lack of billing program", "Registration")
            return false
        }

        // If user doesn't have payment type, registration process isn't completed
        if (!hasRequiredSmbPaymentType()) {
            CPLogger.log("Smb registration incomplete due to lack of payment type", "Registration")
            return false
        }

        return true
    }

    override fun hasRequiredSmbPaymentType(): Boolean {
        val paymentType = appManager.getPaymentType()
        // Any payment type other than NON_PAID counts as present.
        return paymentType != AccountPaymentType.NON_PAID
    }

    override fun hasRequiredSmbBillingProgram(): Boolean {
        // The raw value from AppManager is mapped to the enum first, and only NO_PROGRAM counts as
        // missing.
        val billingProgram = AccountBillingProgram.fromRawValue(appManager.getBillingProgram())
        return billingProgram != AccountBillingProgram.NO_PROGRAM
    }
}
