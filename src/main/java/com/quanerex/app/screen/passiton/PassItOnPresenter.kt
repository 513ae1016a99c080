/*
 * On view creation it reads the stored state model for a pending share token. It then rejects the
 * token, redeems it through the manager, or loads the pass-it-on data. Loaded data is cached in
 * one field that the about, status and share requests read, and those requests do nothing until a
 * load has succeeded. Rejections and successful redemptions clear tokenToHandle and save the state
 * model, while a failed redemption leaves it in place. Sharing checks the friend limit, then
 * fetches the share message asynchronously and hands it to the view.
 */
package com.quanerex.app.screen.passiton

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.extension.asNumber
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.melveno.shared.account.AccountPaymentType
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.passiton.PassItOnData
import com.melveno.shared.passiton.PassItOnRedeemData
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager

class PassItOnPresenter(private val passItOnManager: PassItOnManager,
                        private val appManager: AppManager,
                        private val profileManager: ProfileManager,
                        private val accountManager: AccountManager) : PassItOnContract.Presenter() {

    /**
     * Last successfully loaded data; null until then.
     */
    private var data: PassItOnData? = null

    override fun viewCreated(view: PassItOnContract.View) {
        super.viewCreated(view)
        startFlow()
    }

    override fun showAboutScreenRequested() {
        CLog.i(TAG,"showAboutScreenRequested", "enter")
        // Copied to a local so the null check smart-casts; with no data yet the request is only
        // logged.
        val lastData = this.data
        if (lastData == null) {
            CLog.i(TAG, "showAboutScreenRequested", "no data!!")
            return
        }
        view?.showAboutScreen(lastData)
    }

    override fun showMyStatusRequested() {
        CLog.i(TAG, "showMyStatusRequested", "enter")
        val lastData = this.data
        if (lastData == null) {
            CLog.i(TAG, "showMyStatusRequested", "no data!!")
            return
        }
        view?.showDetailsScreen(lastData)
    }

    override fun shareNowRequested() {
        CLog.i(TAG, "shareNowRequested", "enter")
        share()
    }

    override fun startShareRequested() {
        CLog.i(TAG, "startShareRequested", "enter")
        // Reloads the data, replacing the cached copy and showing the first screen again on
        // success.
        loadPassItOnData()
    }

    private fun startFlow() {
        CLog.i(TAG, "startFlow", "enter")
        val stateModel = passItOnManager.getPassItOnStateModel()
        val tokenToHandle = stateModel?.tokenToHandle
        val tokenRedeemed = stateModel?.tokenRedeemed
        // Checks run in order: an earlier redemption, then prepaid payment, then a business
        // account. The first match clears the token and shows its ineligibility screen.
        if (tokenToHandle != null) {
            if (tokenRedeemed != null) {
                CLog.i(TAG, "startFlow", "Already used a token")
                clearTokenToHandle()
                view?.showCodeAlreadyRedeemedPromotionIneligibleScreen()
                return
            }
            if (appManager.getPaymentType() == AccountPaymentType.PREPAID) {
                CLog.i(TAG, "startFlow", "Account is prepaid")
                clearTokenToHandle()
                view?.showAccountLimitationPromotionIneligibleScreen()
                return
            }
            val account = accountManager.getCurrentAccount()
            if (account.type == Account.AccountType.Business) {
                CLog.i(TAG, "startFlow", "Account is business")
                clearTokenToHandle()
                view?.showAccountLimitationPromotionIneligibleScreen()
                return
            }
            redeemCode(tokenToHandle)
        } else {
            // With no pending token, the user's own sharing data is shown instead.
            loadPassItOnData()
        }
    }

    private fun loadPassItOnData() {
        CLog.i(TAG, "loadPassItOnData", "enter")
        view?.showDataLoading()
        passItOnManager.getPassItOnData(object: AsyncOperationListener<PassItOnData> {
            override fun onSuccess(data: PassItOnData) {
                CLog.i(TAG, "loadPassItOnData", "enter")
                // Cached before the first screen is shown, so later button requests find data.
                this@PassItOnPresenter.data = data
                view?.hideDataLoading()
                view?.showFirstScreen(data)
            }
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadPassItOnData", "enter")
                view?.hideDataLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun redeemCode(code: String) {
        CLog.i(TAG, "redeemCode", "code - $code")
        view?.showDataLoading()
        passItOnManager.redeemShareCode(code, object: AsyncOperationListener<PassItOnRedeemData> {
            override fun onSuccess(data: PassItOnRedeemData) {
                CLog.i(TAG, "redeemCode::onSuccess", "enter")
                clearTokenToHandle()
                view?.hideDataLoading()
                view?.showRedeemScreen(data)
            }
            // tokenToHandle is not cleared here, so the next startFlow tries to redeem the same
            // code again.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "redeemCode::opError", "error - $opError")
                view?.hideDataLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun share() {
        CLog.i(TAG, "share", "enter")
        val lastData = this.data
        if (lastData == null) {
            CLog.i(TAG, "share", "no data!!")
            return
        }
        // Example: maxFriends 5 with 3 pending and 2 redeemed sums to 5, so the limit message
        // shows and no share starts; with 4 in total, sharing proceeds.
        if (lastData.maxFriends == (lastData.friendsToRedeem + lastData.friendsRedeemed)) {
            val maxPrice = lastData.getMaxGainLimit().asNumber()
            val userName = profileManager.getAccountProfileFirstName()
            // A missing first name becomes an empty string.
            view?.showReachedMaxFriendsMessage(maxPrice, userName ?: "")
            return
        }
        // The share-message fetch uses the base view's showLoading and hideLoading, not the
        // data-loading indicator.
        view?.showLoading()
        // Reported before the request, so it is recorded even when fetching the message fails.
        CPAnalyticsHelper.reportInviteFriendsShareCode(lastData.shareCode)
        passItOnManager.getInviteFriendsShareMessage(object: AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                view?.hideLoading()
                // Uses the captured lastData, so the benefit comes from the data cached when
                // sharing began, even if a reload has replaced it since.
                view?.invokeShare(data, lastData.price.asNumber())
            }
            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun clearTokenToHandle() {
        CLog.i(TAG, "clearRedeemData", "enter")
        // With no state model there is nothing to clear, so nothing is saved.
        val stateModel = passItOnManager.getPassItOnStateModel() ?: return
        stateModel.tokenToHandle = null
        passItOnManager.savePassItOnStateModel(stateModel)
    }

    companion object {
        private const val TAG = "PassItOnPresenter"
    }
}
