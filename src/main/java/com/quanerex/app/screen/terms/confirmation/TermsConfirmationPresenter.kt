/*
 * Turns the two terms events into asynchronous operations and passes each outcome to the attached
 * view. Viewing writes a history entry, and the UI is revealed only when that write succeeds.
 * Confirming shows loading, asks TermsManager to mark the terms confirmed, and hides loading on
 * both the success and the error path before it reports the result. Every view call is null-safe,
 * so a callback that arrives after the view is gone is dropped.
 */
package com.quanerex.app.screen.terms.confirmation

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.terms.manager.TermsManager

class TermsConfirmationPresenter(private val termsManager: TermsManager) : TermsConfirmationContract.Presenter() {

    override fun termsOfServiceViewed() {
        CLog.i(TAG, "termsOfServiceViewed", "enter")
        // If this write fails, showUI is never called and the view only shows the error.
        WriteHistoryHelper.userSawTermsOfService("8.40", object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "termsOfServiceViewed::onSuccess", "enter")
                view?.showUI()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "termsOfServiceViewed::opErrorOccurred", "error - $opError")
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun termsOfServiceConfirmed() {
        CLog.i(TAG, "termsOfServiceConfirmed", "enter")
        // Every callback below must hide this loading indicator, or it stays on screen.
        view?.showLoading()
        termsManager.setTermsConfirmed(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "termsOfServiceConfirmed::onSuccess", "enter")
                view?.hideLoading()
                view?.termsConfirmedSuccessfully()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "termsOfServiceConfirmed::opError", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    companion object {
        private const val TAG = "TermsConfirmationPresenter"
    }
}
