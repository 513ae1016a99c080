/*
 * The presenter first hides the private option and shows loading, then asks AccountManager for the
 * user's accounts. On success it offers the private option only when none of the accounts is
 * private; on error it just hides loading, so the option stays hidden. The two selection methods
 * map straight to a RegistrationAccountType for the view to pass on.
 */
package com.quanerex.app.screen.authentication.registration.incompleteregistration

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.screen.authentication.registration.RegistrationAccountType
import com.melveno.shared.account.manager.AccountManager

class IncompleteSMBRegistrationPresenter(private val accountManager: AccountManager) : IncompleteSMBRegistrationContract.Presenter() {

    companion object {
        private const val TAG = "IncompleteSMBRegistrationPresenter"
    }

    override fun viewCreated(view: IncompleteSMBRegistrationContract.View) {
        super.viewCreated(view)
        view.showPrivateOption(false)
        view.showLoading()
        // The private option is offered only to a user who has no private account yet.
        accountManager.getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>?) {
                // A null list counts as empty, so the option is offered. Example: a single
                // small-business account gives hasPrivateAccount = false, and the option is shown.
                val hasPrivateAccount = data.orEmpty().any { it.type == Account.AccountType.Private }
                CLog.i(TAG, "getAccounts::onSuccess", "hasPrivateAccount - $hasPrivateAccount")
                // Reads the presenter's current view rather than the view parameter captured by
                // viewCreated, so a null view skips the update.
                this@IncompleteSMBRegistrationPresenter.view?.hideLoading()
                this@IncompleteSMBRegistrationPresenter.view?.showPrivateOption(!hasPrivateAccount)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getAccounts::opErrorOccurred", "error - $opError")
                this@IncompleteSMBRegistrationPresenter.view?.hideLoading()
            }
        })
    }

    override fun completeRegistrationSelected() {
        view?.invokeRegistration(RegistrationAccountType.SMALL_BUSINESS)
    }

    override fun privateRegistrationSelected() {
        view?.invokeRegistration(RegistrationAccountType.PRIVATE)
    }
}
