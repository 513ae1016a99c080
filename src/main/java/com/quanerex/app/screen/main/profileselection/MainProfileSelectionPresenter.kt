/*
 * Loads the accounts when its view is created and decides what the panel offers. If there is more
 * than one account, it offers a switch to an account of another type; otherwise it offers
 * registration of the type the user lacks. The click handlers only relay to the view's invoke
 * methods. Calls to the view use ?. and are skipped while the view is null.
 */
package com.quanerex.app.screen.main.profileselection

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.account.manager.AccountManager

class MainProfileSelectionPresenter(private val accountManager: AccountManager) : MainProfileSelectionContract.Presenter() {

    override fun viewCreated(view: MainProfileSelectionContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        // The base class gets the view before loading starts, so showLoading and the result
        // callbacks have a view to reach.
        super.viewCreated(view)
        prepareForSwitchAccounts()
    }

    override fun switchProfileSelected() {
        CLog.i(TAG, "switchProfileSelected", "enter")
        view?.invokeAccountSwitching()
    }

    override fun businessRegistrationPressed() {
        CLog.i(TAG, "businessRegistrationPressed", "enter")
        view?.invokeBusinessRegistration()
    }

    override fun privateRegistrationPressed() {
        CLog.i(TAG, "privateRegistrationPressed", "enter")
        view?.invokePrivateRegistration()
    }

    private fun prepareForSwitchAccounts() {
        CLog.i(TAG, "prepareForSwitchAccounts", "enter")
        view?.showLoading()
        // The loading indicator is hidden on both success and failure before the view is updated.
        accountManager.getAccounts(object : AsyncOperationListener<List<Account>> {
            override fun onSuccess(data: List<Account>) {
                CLog.i(TAG, "getAccountsSucceeded", "enter")
                view?.hideLoading()
                showUIBasedOnAccounts(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "enter")
                view?.hideLoading()
                // Connection errors are shown as they are; any other failure is replaced with a
                // general error.
                if (opError.isConnectionError) {
                    view?.showErrorMessage(opError)
                } else {
                    view?.showErrorMessage(OpError.Companion.generalError())
                }
            }
        }, true, true)
    }

    /**
     * Example: the current account is Business and the accounts are [Business, Private], so the
     * switch offer shows Private. If every account has the current type, nothing is shown. With
     * zero or one account, a current Private account gets business registration and any other type
     * gets private registration.
     */
    private fun showUIBasedOnAccounts(accounts: List<Account>) {
        val currentAccountType = accountManager.currentAccount.type
        if (accounts.size > 1) {
            for (account in accounts) {
                if (account.type != currentAccountType) {
                    view?.showAccountSelection(account)

                    break
                }
            }
        } else {
            if (currentAccountType == Account.AccountType.Private) {
                view?.showBusinessRegistrationView()
            } else {
                view?.showPrivateRegistrationView()
            }
        }
    }

    companion object {
        private const val TAG = "MainProfileSelectionPresenter"
    }
}
