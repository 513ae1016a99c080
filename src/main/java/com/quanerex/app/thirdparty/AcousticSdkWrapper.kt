/*
 * Wraps the Acoustic push SDK in one app-wide object. onCreate stores the marketing automation
 * manager and the storage, builds an FCM-based SDK configuration and starts the SDK with lifecycle
 * callbacks. When the SDK reports that it has started, its registration details go to the
 * marketing manager, and on Android O and later the notification preferences and channel are set
 * up. Push tokens and incoming FCM messages from elsewhere in the app are forwarded through
 * reportNewPushToken and handleSdkMessageReceived. Calls into the SDK run inside runSafely, so
 * exceptions are logged instead of propagating.
 */
package com.quanerex.app.thirdparty

import air.com.cellogroup.common.log.CLog
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import co.acoustic.mobile.push.sdk.api.MceApplication
import co.acoustic.mobile.push.sdk.api.MceSdk
import co.acoustic.mobile.push.sdk.api.MceSdkConfiguration
import co.acoustic.mobile.push.sdk.api.MessagingApi
import co.acoustic.mobile.push.sdk.api.SdkInitLifecycleCallbacks
import co.acoustic.mobile.push.sdk.api.fcm.FcmApi
import co.acoustic.mobile.push.sdk.util.Logger
import com.quanerex.app.R
import com.melveno.shared.marketing.model.AcousticUserRegistrationData
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.storage.Storage
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * IMPORTANT!
 * Acoustic does not conform to a null-safety. To protect against potential crashes, each call that can
 * trigger third-party code is wrapped in a try-catch.
 */
object AcousticSdkWrapper {

    /**
     * Public lateinit field; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marketingAutomationManager: MarketingAutomationManager
    private lateinit var storage: Storage

    private const val TAG = "AcousticSdk"

    fun onCreate(
        app: Application,
        marketingAutomationManager: MarketingAutomationManager,
        storage: Storage,
    ) {
        this.marketingAutomationManager = marketingAutomationManager
        this.storage = storage

        // Uses the production key. The image caches are 200 MB on disk and 20 MB in memory, as the
        // setter names state.
        val configuration = MceSdkConfiguration(APP_KEY_PROD).apply {
            setBaseUrl(BASE_URL)
            setMessagingService(MceSdkConfiguration.MessagingService.fcm)
            setGroupNotificationsByAttribution(true)
            setLogBufferSize(10)
            setLogFile(true)
            setLogIterationDurationInHours(1)
            setLogLevel(Logger.LogLevel.error)
            setMetricTimeInterval(300)
            setSessionsEnabled(true)
            setSessionTimeout(20)
            setUseFileImageCache(true)
            setUseInMemoryImageCache(true)
            setFileImageCacheCapacityInMB(200)
            setInMemoryImageCacheCapacityInMB(20)
            setInvalidateExistingUser(true)
        }
        // Only onStart and onSdkReinitializeNeeded act. The metadata and plugin callbacks just
        // log.
        MceApplication.init(app, configuration, object : SdkInitLifecycleCallbacks {
            override fun handleMetadata(bundle: Bundle?) {
                CLog.i(TAG, "handleMetadata", "enter")
                // No-op
            }

            override fun onPluginActionLoad(json: JSONObject?) {
                CLog.i(TAG, "onPluginActionLoad", "enter")
                // No-op
            }

            override fun onPluginNotificationTypeLoad(json: JSONObject?) {
                CLog.i(TAG, "onPluginNotificationTypeLoad", "enter")
                // No-op
            }

            override fun onPluginMessageProcessorLoad(json: JSONObject?) {
                CLog.i(TAG, "onPluginMessageProcessorLoad", "$json")
                // No-op
            }

            override fun onStart(sdkConfiguration: MceSdkConfiguration?) {
                CLog.i(TAG, "onStart", "enter")
                // Registration and channel setup are wrapped separately, so an exception during
                // registration still lets the channel be created.
                runSafely {
                    // Uses the onCreate parameter, not the field; both refer to the same manager.
                    handleRegistration(app, marketingAutomationManager)
                }
                runSafely {
                    // NotificationChannel exists only from API 26 (Android O), so older devices
                    // skip channel setup entirely.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        createNotificationChannel(app)
                    }
                }
            }

            override fun onSdkReinitializeNeeded(context: Context?) {
                CLog.i(TAG, "onSdkReinitializeNeeded", "enter")
                // Lets the SDK restart itself when it asks. No state in this object is reset.
                MceApplication.reinitialize()
            }
        })
    }

    fun reportNewPushToken(context: Context, token: String) {
        CLog.i(TAG, "reportNewPushToken", "token - $token")
        runSafely {
            MessagingApi.reportToken(context, token)
        }
    }

    /**
     * Returns true only when the SDK recognises the message as its own and handles it without
     * throwing. False covers both messages that are not the SDK's and an exception caught while
     * handling one.
     */
    fun handleSdkMessageReceived(context: Context, message: RemoteMessage): Boolean {
        CLog.i(TAG, "handleSdkMessageReceived", "enter")
        runSafely {
            if (FcmApi.isFcmMessage(message)) {
                FcmApi.handleMceFcmMessage(context, message)
                // This non-local return exits handleSdkMessageReceived itself, which is possible
                // only because runSafely is inline.
                return true
            }
        }
        return false
    }

    /**
     * Catches Exception only, so Errors still propagate. The log records a fixed message, not the
     * exception itself.
     */
    private inline fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            CLog.i(TAG, "runSafely", "sdk crash captured")
        }
    }

    private fun handleRegistration(app: Application, marketingAutomationManager: MarketingAutomationManager) {
        val registrationClient = MceSdk.getRegistrationClient()
        val registrationDetails = registrationClient.getRegistrationDetails(app)

        val channelId = registrationDetails.channelId
        val userId = registrationDetails.userId
        val isPushRegistered = registrationDetails.isPushRegistered
        val pushToken = registrationDetails.pushToken
        val appKey = MceSdk.getRegistrationClient().getAppKey(app)

        CLog.i(TAG, "onCreate", "registrationDetails - channelId: $channelId, userId: $userId, isPushRegistered - $isPushRegistered, pushToken: $pushToken, appKey: $appKey")

        val userRegistrationData = AcousticUserRegistrationData(
            userID = userId,
            appKey = appKey,
            channelID = channelId
        )

        // Only the user id, app key and channel id are passed on; the push-registered flag and
        // push token are just logged above.
        marketingAutomationManager.registrationDataObtained(userRegistrationData)
    }

    /**
     * Called only from onStart on API 26 and later. The sound and icon preferences are set on
     * every start, while the channel id is stored in the SDK preferences only when the channel is
     * first created.
     */
    private fun createNotificationChannel(context: Context) {
        // Enable sound in push notifications
        MceSdk.getNotificationsClient().notificationsPreference.setSoundEnabled(context, true)

        // Set common icon to be used in push notifications
        MceSdk.getNotificationsClient().notificationsPreference.setIcon(context, R.mipmap.ic_notification)

        // Set large icon used in push notifications
        MceSdk.getNotificationsClient().notificationsPreference.setLargeIcon(context, R.mipmap.ic_launcher_round)

        // create notification channel if it doesn't exist
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The lookup is by id, so an existing channel is left untouched, including any settings
        // the user has changed on it.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // The id also serves as the user-visible channel name. High importance allows the
            // notification to make sound and show as a heads-up.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH).apply {
                setShowBadge(true)
            }
            MceSdk.getNotificationsClient().notificationsPreference.setNotificationChannelId(context, CHANNEL_ID)
            notificationManager.createNotificationChannel(channel)
        }
    }

    //region Constants
    private const val BASE_URL = "https://mobile-sdk-lib-eu-1.brilliantcollector.com/"
    /**
     * Changing this value creates a new channel on the next start because of the lookup by id; the
     * channel with the old id remains on the device.
     */
    private const val CHANNEL_ID = "cello_ac"
    private const val APP_KEY_TEST = "YOUR_ACOUSTIC_APP_KEY_TEST"
    private const val APP_KEY_PROD = "YOUR_ACOUSTIC_APP_KEY_PROD"
    //endregion
}
