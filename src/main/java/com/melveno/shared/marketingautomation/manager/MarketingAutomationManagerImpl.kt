package com.melveno.shared.marketingautomation.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.util.DateTimeUtils
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.marketing.model.AcousticUserRegistrationData
import com.melveno.shared.marketingautomation.model.InAppMessage
import com.melveno.shared.marketingautomation.model.InAppTemplateName
import com.melveno.shared.marketingautomation.model.MessageBarTemplate
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.server.acousticRegisterUser
import com.melveno.shared.server.getMarketingAutomationInAppMessages
import com.melveno.shared.server.marketingautomation.AcousticRegistrationDTO
import com.melveno.shared.server.marketingautomation.GetMarketingAutomationInAppsDTO
import com.melveno.shared.server.response.GetMarketingAutomationInAppMessagesResponse
import com.melveno.shared.storage.Storage
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the in-app messages fetched for a private account and tells listeners when each sync
 * attempt ends.
 */
class MarketingAutomationManagerImpl(
    private val accountProvider: AccountProvider,
    private val storage: Storage,
    private val api: QuanerexApi
) : MarketingAutomationManager {

    /**
     * Goes from NOT_SYNCED to SYNCING to SYNCED. Nothing shown sets it back to NOT_SYNCED, so
     * later syncMessages calls only notify again.
     */
    private var state = State.NOT_SYNCED
    private var messages = mutableListOf<InAppMessage>()
    private var listeners = mutableListOf<Listener>()

    override fun addListener(listener: Listener) : Boolean {
        return listeners.add(listener)
    }

    override fun removeListener(listener: Listener) : Boolean {
        return listeners.remove(listener)
    }

    override fun syncMessages() {

        CLog.i(TAG, "syncMessages", "state ${state.name}")

        when(state) {

            State.NOT_SYNCED -> { startSyncProcess() }
            // A request is already in flight and its callback will notify listeners, so nothing
            // new is started.
            State.SYNCING    -> { CLog.i(TAG, "syncMessages", "state SYNCING") }
            // Already synced, so listeners are told again without a new request.
            State.SYNCED     -> { syncCompleted()   }
        }
    }

    override fun registrationDataObtained(registrationData: AcousticUserRegistrationData) {

        // Logged-out users and Business accounts never register.
        if (!accountProvider.isUserLoggedIn || (accountProvider.account.type == Account.AccountType.Business)) {
            return
        }
        CLog.i(TAG, "registrationDataObtained", "appKey: ${registrationData.appKey}, channelID: ${registrationData.channelID}, userID: ${registrationData.userID}")
        CPLogger.log("registration details obtained - appKey: ${registrationData.appKey}, channelID: ${registrationData.channelID}, userID: ${registrationData.userID}")

        val savedData = getSavedAcousticRegistrationData()

        // Matching saved data means this registration was already accepted.
        if (savedData != null && (savedData == registrationData)) {
            CLog.i(TAG, "handleRegistration", "Data did not change")
            return
        }

        // The data is saved only after a successful registration, so a failed call is retried when
        // the same data arrives again. Errors are otherwise dropped.
        acousticUserRegistration(registrationData, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                saveAcousticRegistrationData(registrationData)
            }
            override fun opErrorOccurred(opError: OpError) { }
        })
    }

    override fun getMassageBarAccountMessage(): AccountMessage? {
        return getMessageBarAccountMessageInternal()
    }



    /**
     * Helpers
     */
    private fun acousticUserRegistration(data: AcousticUserRegistrationData, listener: EmptyOperation) {

        if (!accountProvider.isUserLoggedIn) {
            CLog.i(TAG, "acousticUserRegistration", "Avoiding data sending. user not logged in")
            return
        }

        // Only Private accounts are sent, a narrower check than the caller's test against
        // Business.
        if (accountProvider.account.type != Account.AccountType.Private) {
            CLog.i(TAG, "acousticUserRegistration", "Avoiding data sending. current account is not private type")
            return
        }

        CLog.i(TAG, "acousticUserRegistration", "going to register")

        val dto = AcousticRegistrationDTO(data.userID, data.appKey, data.channelID)
        val token = accountProvider.account.token

        api.acousticRegisterUser(token, dto, object : ApiCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "acousticUserRegistration::onSuccess", "enter - ${response.status}")
                if (response.status == 200) {
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
            override fun onFailure(error: ErrorResponse) {
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }



    private fun getFirstInAppWithRule(rule: MarketingAutomationMessageRule): InAppMessage? {

        CLog.i(TAG, "getFirstInAppWithRule", "rule: ${rule.value}")

        for (message in messages) {
            CLog.i(TAG, "getFirstInAppWithRule", "payload rules: ${message.rules}")
            // The first match in fetch order wins.
            if( message.rules.contains(rule.value) ) {
                CLog.i(TAG, "getFirstInAppWithRule", "returning ${message.templateName} - ${message.content}")
                return message
            }
        }

        return null
    }

    private fun getMessageBarAccountMessageInternal(): AccountMessage? {

        val message = getFirstInAppWithRule(MarketingAutomationMessageRule.MESSAGE_BAR) ?: return null

        // An unknown template name, or content that does not parse, yields null, so no message bar
        // is shown.
        return when(InAppTemplateName.fromRawValue(message.templateName) ?: return null) {
            InAppTemplateName.TEMPLATE_3A -> { MessageBarTemplate.fromJsonObject(message.content)?.toAccountMessage() }
        }
    }



    private fun startSyncProcess() {

        // Business accounts and accounts never registered finish at once without a request, so
        // listeners are still notified.
        if (accountProvider.account.type == Account.AccountType.Business) {
            CLog.i(TAG, "startSyncProcess", "Business account, sync completed")
            syncCompleted()
            return
        }

        val data = getSavedAcousticRegistrationData() ?: run {
            CLog.i(TAG, "startSyncProcess", "No saved data, sync completed")
            syncCompleted()
            return
        }

        // Set before the request so that calls made in the meantime do not start a second one.
        state = State.SYNCING

        val token = accountProvider.account.token
        // With no saved sync time the stored value is 0, so the first request sends the epoch in
        // LAST_SYNC_DATE_FORMAT.
        val lastSynced = DateTimeUtils.toRawDateTime(getMessagesLastSyncDate(), LAST_SYNC_DATE_FORMAT) ?: return
        val dto = GetMarketingAutomationInAppsDTO(data.appKey, data.userID, data.channelID, lastSynced)

        api.getMarketingAutomationInAppMessages(token, dto, object : ApiCallback<GetMarketingAutomationInAppMessagesResponse> {

            override fun onSuccess(response: GetMarketingAutomationInAppMessagesResponse) {
                CLog.i(TAG, "getMarketingAutomationInAppMessages", "success")
                handleSuccessfulGetMarketingAutomationInAppMessages(response)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "getMarketingAutomationInAppMessages", "onFailure - $error")
                syncCompleted()
            }
        })
    }

    /**
     * Parsed messages are appended to those already held. DTOs that InAppMessage.fromDto rejects
     * are skipped.
     */
    private fun handleSuccessfulGetMarketingAutomationInAppMessages(response: GetMarketingAutomationInAppMessagesResponse) {

        if (response.status == 200) {

            response.rawResponse?.inAppMessages?.let {
                for (inApp in it) {
                    val message = InAppMessage.fromDto(inApp) ?: continue
                    messages.add(message)
                }
            }

            // The last-sync time advances only when messages are held, so a fetch that returns
            // none sends the previous time again.
            if (messages.isNotEmpty()) {

                response.rawResponse?.lastSynced?.let {
                    // Locale.ENGLISH keeps parsing independent of the device locale. The +0000
                    // suffix is matched literally, not read as an offset.
                    val formatter = SimpleDateFormat(LAST_SYNC_DATE_FORMAT, Locale.ENGLISH)
                    try {
                        formatter.parse(it)?.let {
                            setMessagesLastSyncDate(it.time)
                        }
                    } catch (e: Exception) {
                        CLog.i(TAG, "handleSuccessfulGetMarketingAutomationInAppMessages", "error parsing date - $e")
                    }
                }
            }

            syncCompleted()

        } else {
            syncCompleted()
        }
    }



    private fun syncCompleted() {
        CLog.i(TAG, "syncCompleted", "enter")
        state = State.SYNCED
        // Iterating from the end, with getOrNull guarding the index, lets a listener remove itself
        // during the callback without the loop skipping anyone or going out of range.
        for (i in listeners.size -1 downTo 0) {
            listeners.getOrNull(i)?.syncCompleted()
        }
    }



    /**
     * Storage
     */
    private fun saveAcousticRegistrationData(data: AcousticUserRegistrationData) {
        storage.storageManager.setPrefCustom(DATA_KEY, data)
    }

    private fun getSavedAcousticRegistrationData(): AcousticUserRegistrationData? {
        return storage.storageManager.getPrefCustom(DATA_KEY, AcousticUserRegistrationData::class.java)
    }

    /**
     * Returns 0 when nothing has been stored yet.
     */
    private fun getMessagesLastSyncDate(): Long {
        return storage.storageManager.getPrefLong(LAST_SYNC_KEY, 0)
    }

    private fun setMessagesLastSyncDate(date: Long) {
        storage.storageManager.setPrefLong(LAST_SYNC_KEY, date)
    }



    enum class State {
        NOT_SYNCED,
        SYNCING,
        SYNCED
    }

    companion object {
        private const val TAG = "MarketingAutomationManagerImpl"
        private const val DATA_KEY = "AcousticUserRegistrationData"
        private const val LAST_SYNC_KEY = "AcousticMessagesLastSync"
        /**
         * Used both to send the last-sync time and to parse the one the server returns.
         */
        private const val LAST_SYNC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS+0000"
    }
}
