/*
 * Presents an upsell account message. The message is either handed in directly or fetched by key,
 * and it is shown once the view exists. The user's positive or negative choice becomes either a
 * stage screen or an action of a given type. The message and its analytics name are shared state:
 * handleMessageReceived sets them and every later step reads them, so nothing is shown or acted on
 * until a message is stored. URL actions run a generic operation behind a loading indicator, then
 * refresh account services and report success; cancel actions send a separate request whose
 * outcome is only logged.
 */
package com.quanerex.app.screen.upsell

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.extension.getIfNotNullOrBlank
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.analytics.MarketingUpsellEvent
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.message.ActionData
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.status.manager.AppManager

class UpsellPresenter(
    private val appManager: AppManager,
    private val messagingManager: MessagingManager
) : UpsellContract.Presenter() {

    companion object {
        private const val TAG = "UpsellPresenter"
    }

    /**
     * Current message; null until messageProvided or a successful key lookup, and while it is null
     * every user action handler does nothing beyond analytics.
     */
    private var message: AccountMessage? = null
    /**
     * Taken from the message's analytics event name; while it is null, no analytics event is
     * reported anywhere in this presenter.
     */
    private var upsellAnalyticsName: String? = null

    /**
     * Only stores the message; drawing it is left to handleUIReady, which viewCreated or
     * keyProvided calls.
     */
    override fun messageProvided(message: AccountMessage) {
        CLog.i(TAG, "messageProvided", "Message - $message")
        handleMessageReceived(message)
    }

    /**
     * If a message was already provided it is shown now; otherwise handleUIReady returns early and
     * the UI waits for keyProvided.
     */
    override fun viewCreated(view: UpsellContract.View) {
        super.viewCreated(view)

        handleUIReady()
    }

    override fun promoteRequested() {
        CLog.i(TAG, "promoteRequested", "enter")
        upsellAnalyticsName?.let {
            getView()?.reportAnalyticsEvent(it, MarketingUpsellEvent.Stage.ButtonClick)
        }

        // A message without a positive action makes the click produce only the analytics event.
        message?.positiveAction?.let {
            handleMainUserAction(it)
        }
    }

    override fun negativeActionSelected() {
        upsellAnalyticsName?.let {
            getView()?.reportAnalyticsEvent(it, MarketingUpsellEvent.Stage.NegativeButtonClick)
        }

        message?.negativeAction?.let {
            handleMainUserAction(it)
        }
    }

    /**
     * Actions chosen inside a stage skip the stage check and pass true, which makes CANCEL skip
     * invokeNoAction.
     */
    override fun handleStageUserAction(data: ActionData) {
        continueByType(data, true)
    }

    /**
     * A null result without an error means there is nothing to show, so the view is told to take
     * no action.
     */
    override fun keyProvided(key: String) {
        getView()?.showLoading()
        messagingManager.getUpsellAccountMessage(key, object : AsyncOperationListener<AccountMessage?> {
            override fun onSuccess(data: AccountMessage?) {
                getView()?.hideLoading()

                if (data != null) {
                    handleMessageReceived(data)
                    // Must follow handleMessageReceived, because handleUIReady reads the stored
                    // message.
                    handleUIReady()
                } else {
                    getView()?.invokeNoAction()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun viewInfoPageRequested() {
        message?.infoPage?.let {
            getView()?.showInfoScreen(it.url)
        }
    }

    private fun handleMessageReceived(message: AccountMessage) {
        this.message = message
        upsellAnalyticsName = message.analyticsEventName.getIfNotNullOrBlank()
    }

    /**
     * The early return keeps showUI and the impression event from firing before a message exists;
     * each call that passes it reports another impression.
     */
    private fun handleUIReady() {
        val message = this.message ?: return

        getView()?.showUI(message)
        getView()?.showInfoButtons(message.infoPage)

        upsellAnalyticsName?.let {
            getView()?.reportAnalyticsEvent(it, MarketingUpsellEvent.Stage.Impression)
        }
    }

    private fun performUrlRequest(data: String) {
        CLog.i(TAG, "performUrlRequest", "enter")
        getView()?.showLoading()
        appManager.performGenericOperation(data, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "performUrlRequest::onSuccess", "enter")
                getView()?.hideLoading()
                getView()?.genericOperationSucceeded(data)

                // The refresh result is only logged, so it never changes what the view shows after
                // success.
                refreshServicesSilently()

                upsellAnalyticsName?.let {
                    getView()?.reportAnalyticsEvent(it, MarketingUpsellEvent.Stage.Success)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "performUrlRequest::opErrorOccurred", "error - $opError, message - $message")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    /**
     * A stage on the action takes precedence: the view shows it with the analytics name and the
     * action type is not run here.
     */
    private fun handleMainUserAction(actionData: ActionData) {
        val stage = actionData.stage
        if (stage != null) {
            getView()?.showStage(stage, upsellAnalyticsName)
            return
        }
        continueByType(actionData, false)
    }

    /**
     * Example: CANCEL with data "u" from the main screen calls invokeNoAction, then
     * invokeCancelUrl("u"); from a stage only invokeCancelUrl("u") runs. URL or CANCEL with null
     * data does nothing.
     */
    private fun continueByType(actionData: ActionData, stagedAction: Boolean) {
        when (actionData.type) {
            AccountMessage.ActionType.URL -> {
                actionData.data?.let {
                    performUrlRequest(it)
                }
            }

            AccountMessage.ActionType.NO_ACTION -> {
                getView()?.invokeNoAction()
            }

            AccountMessage.ActionType.APP_ACTION -> {
                getView()?.invokeAppHandleEvent()
            }

            AccountMessage.ActionType.CANCEL -> {
                actionData.data?.let {
                    if (!stagedAction) {
                        getView()?.invokeNoAction()
                    }
                    invokeCancelUrl(it)
                }
            }

            else -> {
                // Any other action type is shown to the user as a general error.
                getView()?.showErrorMessage(OpError.generalError())
            }
        }
    }

    /**
     * Runs without a loading indicator and only logs its outcome, so the view is never told
     * whether the cancel request succeeded.
     */
    private fun invokeCancelUrl(url: String) {
        CLog.i(TAG, "invokeCancelUrl", "url - $url")
        appManager.performGenericOperation(url, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "invokeCancelUrl::onSuccess", "url - $url")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "invokeCancelUrl::opErrorOccurred", "url - $url")
            }
        })
    }

    private fun refreshServicesSilently() {
        appManager.refreshAccountServices(false, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "refreshServicesSilently::onSuccess", "enter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "refreshServicesSilently::opErrorOccurred", "enter")
            }
        })
    }
}
