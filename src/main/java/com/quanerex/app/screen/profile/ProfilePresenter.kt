/*
 * Chooses which profile edit screen to show when the view is attached, and turns the result of an
 * edit into an exit.
 */
package com.quanerex.app.screen.profile

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog

import com.melveno.shared.account.manager.AccountManager

class ProfilePresenter(
    private val accountManager: AccountManager
) : ProfileContract.Presenter() {

    override fun viewCreated(view: ProfileContract.View) {
        super.viewCreated(view)
        startFlow()
    }

    override fun profileUpdateCompleted(profileUpdated: Boolean) {
        getView()?.invokeExit(profileUpdated)
    }

    private fun startFlow() {
        when {
            // The checks run in order, so a Private account gets the private editor even if
            // isSmbOwner is also true.
            accountManager.currentAccount.type == Account.AccountType.Private -> {
                getView()?.showPrivateProfile()
            }
            accountManager.isSmbOwner -> {
                getView()?.showBusinessProfile()
            }
            else -> {
                // An account that is neither Private nor owned by an SMB has no editor, so the
                // screen closes right away with no update.
                CLog.e(TAG, "startFlow", "invalid state")
                getView()?.invokeExit(false)
            }
        }
    }

    companion object {
        private const val TAG = "ProfilePresenter"
    }

}
