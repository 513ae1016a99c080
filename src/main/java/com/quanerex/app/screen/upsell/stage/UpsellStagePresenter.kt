/*
 * Drives a multi-step upsell flow. The host supplies the first stage and an optional analytics
 * name, and viewCreated then shows that stage. Each action the user presses is reported along with
 * the current stage count. If the action's data carries another stage, the presenter advances and
 * shows it; otherwise it writes a history report and hands the action to the view.
 * initialStageProvided must run before viewCreated or actionPressed, because reading the lateinit
 * currentStage before it is set throws.
 */
package com.quanerex.app.screen.upsell.stage

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.message.ActionData
import com.melveno.shared.message.UpsellStage

class UpsellStagePresenter: UpsellStageContract.Presenter() {

    companion object {
        private const val TAG = "UpsellStagePresenter"
    }

    private var analyticsName: String? = null
    private lateinit var currentStage: UpsellStage
    /**
     * Counts stages from 1 and grows only when a pressed action leads to another stage, so the
     * third stage shown reports a count of 3.
     */
    private var stageCount = 1

    override fun initialStageProvided(stage: UpsellStage) {
        CLog.i(TAG, "initialStageProvided", "stage - ${stage}")
        currentStage = stage
    }

    override fun analyticsNameProvider(analytics: String) {
        CLog.i(TAG, "analyticsNameProvider", "analytics - ${analytics}")
        analyticsName = analytics
    }

    override fun viewCreated(view: UpsellStageContract.View) {
        super.viewCreated(view)

        showNextStage()
    }

    override fun actionPressed(data: ActionData, action: UpsellStageUserAction, actionTitle: String) {
        CLog.i(TAG, "actionPressed", "data - ${data}")
        // Analytics go out before any advance, so the reported count is that of the stage the user
        // actually pressed on.
        reportAnalytics(action)

        val nextStage = data.stage
        if (nextStage != null) {
            stageCount += 1
            currentStage = nextStage
            showNextStage()
        } else {
            // currentStage here is still the stage on which the final action was pressed, so the
            // history report names that stage's title and message.
            writeStageHistory(data, action, actionTitle)
            getView()?.invokeAction(data)
        }
    }

    private fun showNextStage() {
        CLog.i(TAG, "showNextStage", "enter")
        getView()?.showNextStage(currentStage)
    }

    private fun reportAnalytics(action: UpsellStageUserAction) {
        CLog.i(TAG, "reportAnalytics", "enter")

        // Without an analytics name nothing is reported, but the action itself still proceeds.
        val analyticsName = this.analyticsName ?: return

        getView()?.reportAnalyticsEvent(analyticsName, stageCount, action)
    }

    private fun writeStageHistory(data: ActionData, action: UpsellStageUserAction, buttonTitle: String) {
        CLog.i(TAG, "writeStageHistory", "enter")

        val buttonType = "User pressed on $buttonTitle button"
        val fullButtonDescription = if (action.isCheckboxEvent()) {
            "$buttonType. Checkbox value - ${data.title}. is checked? - ${action.isChecked()}"
        } else {
            buttonType
        }

        val reportDescription = "$fullButtonDescription. title - ${currentStage.title}. text - ${currentStage.message}"
        WriteHistoryHelper.generalReport("promotion", reportDescription)
    }
}
