/*
 * Checks the subject before the message, so only the first missing field is reported and nothing
 * is sent. Both send paths share one EmptyOperation, which hides the loading state and then shows
 * the sent dialog or the server error.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.support.manager.SupportManager

/**
 * Sends a message to customer support: a subject and a message are required. With the log
 * included it goes with the app's file log; otherwise as a plain support request.
 */
class CustomerSupportPresenter(
    private val supportManager: SupportManager,
    private val infoManager: InfoManager
) : CustomerSupportContract.Presenter() {

    companion object {
        private const val TAG = "CustomerSupportPresenter"
    }

    override fun sendSelected(subject: String?, message: String, includeLog: Boolean) {
        CLog.i(TAG, "sendSelected", "subject - $subject, includeLog - $includeLog")
        if (subject == null) {
            getView()?.showSubjectMissingError()
            return
        }
        // Whitespace alone counts as missing; the message is trimmed before sending, e.g. "  Hi "
        // goes out as "Hi".
        if (message.isBlank()) {
            getView()?.showMessageMissingError()
            return
        }

        // Loading starts only after both checks pass, so a failed check leaves no loading state to
        // hide.
        getView()?.showLoading()
        val operation = object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                getView()?.hideLoading()
                getView()?.showMessageSent()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendSelected::opErrorOccurred", "Error - $opError")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        }
        // The subject is the category string from the form, passed unchanged to either manager.
        if (includeLog) {
            infoManager.sendLog(subject, message.trim(), operation = operation)
        } else {
            supportManager.sendSupportRequest(subject, message.trim(), operation)
        }
    }
}
