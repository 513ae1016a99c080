/*
 * Handles Firebase messaging callbacks. New push tokens are passed to the Acoustic SDK wrapper,
 * and each incoming message is offered to that wrapper first, which may consume it. A message the
 * wrapper does not consume is logged. It is then parsed into a user notification and posted in the
 * status bar, where tapping it opens the splash screen. Finally it is handed to
 * SilentNotificationUtil for silent-data handling.
 */
package com.quanerex.app.cloudmessaging

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.PendingIntentUtils
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quanerex.app.R
import com.quanerex.app.helper.CPPushNotificationParser
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.thirdparty.AcousticSdkWrapper
import com.melveno.shared.messaging.UserNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import org.json.JSONObject

/**
 * Receives push notifications and displays them to the user.
 *
 */
class QuanerexMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "QuanerexMessagingService"
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, following the dagger-android pattern for services.
        AndroidInjection.inject(this)
        super.onCreate()
        CLog.i(TAG, "onCreate", "enter")
    }

    override fun onNewToken(token: String) {
        CLog.i(TAG, "onNewToken", "Token = $token")
        AcousticSdkWrapper.reportNewPushToken(applicationContext, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A true result means the SDK handled the message, so it gets no logging, no notification
        // and no silent handling here.
        if (AcousticSdkWrapper.handleSdkMessageReceived(applicationContext, message)) return

        CLog.i(TAG, "onMessageReceived", "message - " + message)
        logPushNotification(message)

        // Parsing and conversion can each yield null. Either one skips the status bar post but not
        // the silent handling below.
        CPPushNotificationParser.parsePushNotification(message)?.let {
            val notification = UserNotification.fromDTO(it)
            notification?.let { userNotification ->
                postNotification(this, userNotification)
            }
        }
        // Runs for every message the SDK did not consume, even one that also produced a visible
        // notification. It returns early when the SilentData entry is absent.
        SilentNotificationUtil.handleSilentNotification(message)
    }

    /**
     * Posts the user notification in the status bar.
     *
     * @param context The Android context.
     * @param userNotification The user notification to display in the status bar.
     */
    private fun postNotification(context: Context, userNotification: UserNotification) {
        CLog.i(TAG, "postNotification", userNotification.toString())
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Without a notification manager nothing is posted and no channel is created.
        if (notificationManager == null) return
        val intent = SplashActivity.getStartIntent(this, userNotification)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for the splash screen,
        // so each post overwrites its extras. Only the latest notification's data reaches the
        // activity.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntentUtils.createImmutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // The channel is created on every post. Recreating an existing channel id does not fail,
        // and the builder below targets the same default id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // In Android O, you must create a channel through the notification manager.
            val channel = NotificationChannel(
                "default",
                "Task",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Push notification"
            notificationManager.createNotificationChannel(channel)
        }

        // The vibration pattern waits 0 ms and then vibrates for 500 ms. Auto-cancel removes the
        // notification once it is tapped.
        val builder = NotificationCompat.Builder(context, "default")
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(userNotification.title)
            .setContentText(userNotification.subTitle)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0, 500))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)

        // The fixed id 0 makes each new notification replace the one still shown instead of
        // stacking.
        notificationManager.notify(0, builder.build())
    }

    private fun logPushNotification(message: RemoteMessage) {
        var data = ""
        try {
            // Builds JSON from the message's data map. If that throws, the empty string stays, so
            // the log line is still written.
            data = JSONObject(message.data).toString()
        } catch (e: Exception) { }
        CPLogger.log("Received push notification with data - $data", TAG)
    }
}
