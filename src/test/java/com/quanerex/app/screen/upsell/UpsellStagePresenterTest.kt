/*
 * Checks that the upsell-stage presenter follows stages as their actions lead. An action that
 * carries a stage shows that stage, and an action without one is handed to the view to invoke. The
 * view turns every call into a string in events, so the order of stages, analytics reports and
 * actions is checked in one list.
 */
package com.quanerex.app.screen.upsell

import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.message.ActionData
import com.melveno.shared.message.UpsellStage
import com.quanerex.app.screen.upsell.stage.UpsellStageContract
import com.quanerex.app.screen.upsell.stage.UpsellStagePresenter
import com.quanerex.app.screen.upsell.stage.UpsellStageUserAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An action that carries a stage leads to it; one without ends the upsell with that action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpsellStagePresenterTest {

    private val events = mutableListOf<String>()

    private val view = object : UpsellStageContract.View {
        override fun showNextStage(stage: UpsellStage) { events += "stage ${stage.title}" }
        override fun invokeAction(actionData: ActionData) { events += "action ${actionData.title}" }
        // The count rises by one with each press, giving 1 for Next and 2 for Join.
        override fun reportAnalyticsEvent(name: String, count: Int, userAction: UpsellStageUserAction) { events += "$name $count $userAction" }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showErrorMessage(error: OpError) {}
    }

    /**
     * Every action built here is a URL action to the same address; only the title and the next
     * stage differ.
     */
    private fun action(title: String, stage: UpsellStage? = null) =
        ActionData(title, AccountMessage.ActionType.URL, "https://example.org", stage, null)

    private fun stage(title: String, confirmation: ActionData) =
        UpsellStage(null, title, "text", null, null, confirmation, action("Later"))

    @Test
    fun stagesFollowTheirActionsUntilAnActionWithoutStage() {
        val last = stage("second", action("Join"))
        val first = stage("first", action("Next", last))
        val presenter = UpsellStagePresenter()
        presenter.initialStageProvided(first)
        presenter.analyticsNameProvider("premium")
        presenter.viewCreated(view)

        // Next reports premium 1 before second is shown. Join reports premium 2 and, having no
        // stage, is invoked as an action.
        presenter.actionPressed(first.confirmation, UpsellStageUserAction.CONFIRMATION, "Next")
        presenter.actionPressed(last.confirmation, UpsellStageUserAction.CONFIRMATION, "Join")

        assertEquals(listOf("stage first", "premium 1 CONFIRMATION", "stage second", "premium 2 CONFIRMATION", "action Join"), events)
    }
}
