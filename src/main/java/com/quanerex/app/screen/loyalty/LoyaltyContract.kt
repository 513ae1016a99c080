/*
 * Contract between the loyalty screen and its presenter. The view can show the welcome screen, the
 * current level data, an upgrade transition built from the current and previous models, or a share
 * action. Apart from its base lifecycle, the presenter handles only share requests.
 */
package com.quanerex.app.screen.loyalty

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.bl.loyalty.LoyaltyViewModel

interface LoyaltyContract {

    interface View : BaseView {
        fun showWelcomeScreen()

        fun showData(model: LoyaltyViewModel)
        fun showLevelUpgradeUI(currentModel: LoyaltyViewModel, previousModel: LoyaltyViewModel)

        /**
         * The message may be null, exactly as the manager returned it.
         */
        fun invokeShare(message: String?)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun shareRequested()

    }

}
