/*
 * Declares the screen's presenter and view roles. The presenter handles four user requests. The
 * view shows loading, the first, details, about and redeem screens, two ineligibility screens and
 * a max-friends message, and starts a share.
 */
package com.quanerex.app.screen.passiton

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.passiton.PassItOnData
import com.melveno.shared.passiton.PassItOnRedeemData

interface PassItOnContract {

    interface View: BaseView {
        fun showDataLoading()
        fun hideDataLoading()
        fun showFirstScreen(data: PassItOnData)
        fun showDetailsScreen(data: PassItOnData)
        fun showAboutScreen(data: PassItOnData)
        fun showRedeemScreen(data: PassItOnRedeemData)
        fun showReachedMaxFriendsMessage(maxPrice: String, userName: String)
        fun showCodeAlreadyRedeemedPromotionIneligibleScreen()
        fun showAccountLimitationPromotionIneligibleScreen()
        /**
         * Called with the fetched share message text and the formatted price as shareBenefit.
         */
        fun invokeShare(message: String, shareBenefit: String)
    }

    abstract class Presenter: BasePresenter<View>() {
        abstract fun startShareRequested()
        abstract fun showMyStatusRequested()
        abstract fun shareNowRequested()
        abstract fun showAboutScreenRequested()
    }
}
