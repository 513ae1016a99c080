/*
 * Each call reports its outcome through an AsyncOperationListener instead of returning a value.
 * One call posts a payment, one loads transactions, one reads the credential status and one
 * updates the payment details.
 */
package com.quanerex.app.bl.transportation.manager

import air.com.cellogroup.common.AsyncOperationListener

import com.quanerex.app.bl.transportation.RavKavPostPaymentStatus
import com.quanerex.app.bl.transportation.RavKavTransaction
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.melveno.shared.transportation.RavKavPayment

/**
 * The app server's side of the transit services: Rav-Kav payments and their history, and the
 * Rav-Pass payment details.
 */
interface TransportationManager {

    fun postRavKavPayment(payment: RavKavPayment, listener: AsyncOperationListener<RavKavPostPaymentStatus>)

    fun loadRavKavTransactions(month: Int, year: Int, listener: AsyncOperationListener<List<RavKavTransaction>>)

    /**
     * This result type is the same one that updateRavPassPaymentDetails reports, so callers can
     * handle both with the same code.
     */
    fun getRavPassUserCredentialsStatus(listener: AsyncOperationListener<RavPassCredentials>)

    fun updateRavPassPaymentDetails(
        cvv: String,
        passport: String,
        shortGlobalId: String,
        listener: AsyncOperationListener<RavPassCredentials>
    )
}
