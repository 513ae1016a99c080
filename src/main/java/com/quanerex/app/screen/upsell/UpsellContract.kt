/*
 * Defines the MVP contract of the upsell screen. The Presenter takes input from the activity: the
 * message or key, clicks on info, promote and negative, and actions from stage dialogs. It answers
 * by calling View methods that render the message, open stages or pages, report analytics, or
 * finish the screen.
 */
package com.quanerex.app.screen.upsell

import com.quanerex.app.analytics.MarketingUpsellEvent
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.message.AccountMessageInfoPage
import com.melveno.shared.message.ActionData
import com.melveno.shared.message.UpsellStage

interface UpsellContract {

    // region View

    interface View : BaseView {
        fun showUI(message: AccountMessage)

        fun showStage(stage: UpsellStage, analyticsName: String?)

        fun reportAnalyticsEvent(name: String, stage: MarketingUpsellEvent.Stage)

        fun showInfoButtons(infoPage: AccountMessageInfoPage?)

        fun showInfoScreen(url: String)

        fun invokeAppHandleEvent()

        fun invokeNoAction()

        fun genericOperationSucceeded(message: String)
    }

    // endregion

    // region Presenter

    abstract class Presenter : BasePresenter<View>() {
        /**
         * UpsellActivity calls this and keyProvided before viewCreated, and only for the extras
         * its launch intent actually holds.
         */
        abstract fun messageProvided(message: AccountMessage)

        abstract fun keyProvided(key: String)

        abstract fun viewInfoPageRequested()

        abstract fun promoteRequested()

        abstract fun negativeActionSelected()

        abstract fun handleStageUserAction(data: ActionData)
    }

    // endregion
}
