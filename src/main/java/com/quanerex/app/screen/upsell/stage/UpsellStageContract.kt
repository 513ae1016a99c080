/*
 * Declares the contract between an upsell stage screen and its presenter. The presenter receives
 * the first stage and an analytics name, then reacts to pressed actions. The view shows following
 * stages, carries out actions and reports analytics events with a count and a user action.
 */
package com.quanerex.app.screen.upsell.stage

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.message.ActionData
import com.melveno.shared.message.UpsellStage

interface UpsellStageContract {

    interface View : BaseView {
        fun showNextStage(stage: UpsellStage)

        fun invokeAction(actionData: ActionData)

        fun reportAnalyticsEvent(name: String, count: Int, userAction: UpsellStageUserAction)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initialStageProvided(stage: UpsellStage)
        abstract fun analyticsNameProvider(analytics: String)
        abstract fun actionPressed(data: ActionData, action: UpsellStageUserAction, actionTitle: String)
    }
}
