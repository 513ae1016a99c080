/*
 * Builds and posts notifications for foreground services and for automatic parking-termination
 * alerts. makeServiceForeground gets its notification from getForegroundNotification and hands it
 * to startForeground. showAutoTerminationNotification posts an alert only while the app is in the
 * background, and clearNotifications later removes it. On API 26 and above, each path registers
 * its channel before building a notification on it.
 */
package com.quanerex.app.util

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.PendingIntentUtils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.bl.parkingtermination.AutoTerminationConstants
import com.quanerex.app.screen.splash.SplashActivity

object ServiceUtils {
    /**
     * Channel ID used for foreground notifications; the pre-26 compat builder also receives it,
     * but channels do not exist there.
     */
    const val FOREGROUND_CHANNEL_ID = "Quanerex.notifications"
    private const val FOREGROUND_CHANNEL_NAME = "Quanerex notifications"

    /**
     * ContextCompat calls startForegroundService on API 26+ and startService before that, so the
     * started service must then call makeServiceForeground.
     */
    fun startForegroundService(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Called from the service itself, which is promoted to foreground under notificationId with a
     * notification built from text.
     */
    fun makeServiceForeground(service: Service, text: String, notificationId: Int) {
        val notification = getForegroundNotification(service, text)
        service.startForeground(notificationId, notification)
    }

    /**
     * On API 26+ the text becomes the title, and the result is null only when the notification
     * service is unavailable.
     */
    private fun getForegroundNotification(context: Context, text: String): Notification? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                FOREGROUND_CHANNEL_ID,
                FOREGROUND_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // Null sound makes the channel silent; Android keeps a channel's sound and importance
            // as first created.
            chan.setSound(null, null)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {
                // Registering an existing channel ID again is a no-op, so this runs safely on
                // every foreground start.
                notificationManager.createNotificationChannel(chan)
                val notificationBuilder =
                    Notification.Builder(context, FOREGROUND_CHANNEL_ID)
                notificationBuilder
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(text)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()
            } else {
                null
            }
        } else {
            // Before API 26 the app name is the title and text is the body.
            NotificationCompat
                .Builder(context, FOREGROUND_CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .build()
        }
    }

    fun showAutoTerminationNotification(context: Context, text: String, channelId: String) {
        // Users who are already in the app get no alert.
        if (AppLifeCycleWatcher.isAppInForeground()) return
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // channelId serves as both the channel's ID and its visible name.
                val mChannel = NotificationChannel(channelId, channelId, importance)

                notificationManager.createNotificationChannel(mChannel)
            }
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_notification)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setAutoCancel(true)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            // Tapping the notification opens SplashActivity, and CLEAR_TOP drops any activities
            // above an existing instance.
            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(intent)
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls share one PendingIntent
            // instead of creating new ones.
            val pendingIntent =
                stackBuilder.getPendingIntent(
                    0,
                    PendingIntentUtils.createImmutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            builder.setContentIntent(pendingIntent)
            // With a fixed ID, each new alert replaces the previous one, and clearNotifications
            // can cancel it.
            notificationManager.notify(AutoTerminationConstants.NOTIFICATION_ID, builder.build())
            CPLogger.log("Showing auto termination notification - $text", "ParkingTermination")
        }
    }

    /**
     * Cancels only the auto-termination alert and leaves foreground-service notifications alone;
     * does nothing if the manager is missing.
     */
    fun clearNotifications(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(AutoTerminationConstants.NOTIFICATION_ID)
    }
}
