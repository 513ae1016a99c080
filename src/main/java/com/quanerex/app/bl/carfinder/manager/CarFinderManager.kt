/*
 * Keeps car finder data and images in the given Storage, and arms and fires a one-shot reminder
 * notification. A silent push message is saved with an absolute expiry time, but only while the
 * auto-notification switch is on. A later Bluetooth disconnect reads that reminder back and checks
 * the switch again. If the switch is on, the reminder is cleared, and it is shown as a system
 * notification only if its expiry has not passed. Each stored reminder can therefore be shown at
 * most once.
 */
package com.quanerex.app.bl.carfinder.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import air.com.cellogroup.common.util.PendingIntentUtils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.quanerex.app.R
import com.quanerex.app.cloudmessaging.entitiy.CarFinderMessageData
import com.quanerex.app.screen.carfinder.CarFinderActivity
import com.melveno.shared.carfinder.CarFinderAutoNotification
import com.melveno.shared.carfinder.CarFinderData
import com.melveno.shared.storage.Storage

import java.util.Date
import java.util.concurrent.TimeUnit

class CarFinderManager(private val storage: Storage) {

    companion object {
        private const val TAG: String = "CarFinderManager"

        private const val CHANNEL_ID = "Car Finder"
        /**
         * A fixed ID means each new notification replaces the one already shown instead of
         * stacking beside it.
         */
        private const val NOTIFICATION_ID = 500
    }

    fun hasStoredData(): Boolean {
        return getStoredData() != null
    }

    fun saveCarFinderData(data: CarFinderData) {
        storage.saveCarFinderData(data)
    }

    fun getStoredData(): CarFinderData? {
        return storage.getCarFinderData()
    }

    fun clearStoredData() {
        // Writing null drops the data record, and the image files are removed separately, so both
        // must run for a full reset.
        storage.saveCarFinderData(null)
        storage.removeCarFinderImages()
    }

    fun deleteImage(imageName: String) {
        storage.deleteCarFinderImage(imageName)
    }

    /**
     * Works asynchronously: the storage callback reports to the listener, with onSuccess(Unit)
     * when the image is saved and a general OpError when saving fails.
     */
    fun saveImage(name: String, path: String, size: Int, listener: EmptyOperation) {
        CLog.i(TAG, "saveProfileImage", "enter")
        val props = SaveImageProps(
            path = path,
            imageSize = size
        )
        storage.saveCarFinderImage(name, props, object : StorageManager.SaveImageListener {
            override fun imageSaved() {
                CLog.i(TAG, "saveProfileImage::imageSaved", "enter")
                listener.onSuccess(Unit)
            }

            override fun imageSavingFailed() {
                CLog.i(TAG, "saveProfileImage::imageSavingFailed", "enter")
                listener.opErrorOccurred(OpError.generalError())
            }
        })
    }

    fun getImagePath(name: String): String? {
        return storage.getCarFinderImagePath(name)
    }

    fun saveCarFinderSilentNotificationData(data: CarFinderMessageData) {
        val isAutoNotificationEnabled = storage.isCarFinderNotificationEnabled()
        if (!isAutoNotificationEnabled) {
            return
        }

        // A missing maxTime or message returns without writing anything, so any reminder saved
        // earlier stays in storage.
        val maxTime = data.maxTime?.toLong() ?: return
        val message = data.message ?: return

        val time = Date()
        // maxTime is in minutes and is turned into an absolute epoch time: maxTime 30 gives
        // endTime = now + 1,800,000 ms.
        val endTime = time.time + TimeUnit.MINUTES.toMillis(maxTime)

        val notification = CarFinderAutoNotification(message, endTime)
        CPLogger.log("Saving car finder notification: $notification")
        CLog.i(TAG, "Saving car finder notification: $notification", "Enter")
        // Overwrites any reminder already stored, so only the latest message can be shown.
        storage.setCarFinderAutoNotification(notification)
    }

    fun isCarFinderAutoNotificationEnabled(): Boolean {
        return storage.isCarFinderNotificationEnabled()
    }

    fun setCarFinderAutoNotificationEnabled(enabled: Boolean) {
        storage.setCarFinderNotificationEnabled(enabled)
    }

    fun bluetoothDeviceDisconnected(context: Context) {
        // With the switch off, this returns before clearing, so the stored reminder survives and a
        // later disconnect can still show it if the switch is turned back on before it expires.
        val notification = storage.getCarFinderAutoNotification() ?: return
        val isEnabled = storage.isCarFinderNotificationEnabled()
        if (!isEnabled) {
            CPLogger.log("Avoiding car finder notification, car finder switch is off")
            return
        }

        val currentTime = Date().time
        val endTime = notification.presentationEndTime

        // The comparison is strict: with endTime 1,000,000, a disconnect at exactly 1,000,000
        // still shows the notification, while one at 1,000,001 discards it.
        if (currentTime > endTime) {
            CPLogger.log("Avoiding car finder notification, Time elapsed")
            clearCarFinderAutoNotification()
            return
        }
        // Cleared before showing, so the same reminder is not posted again by the next disconnect.
        clearCarFinderAutoNotification()
        showCarFinderNotification(context, notification.message)
    }

    private fun showCarFinderNotification(context: Context, text: String) {
        CPLogger.log("Showing car finder notification - $text", "CarFinder")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

        // Android 8.0 and later need a channel before posting, and creating a channel with an
        // existing ID does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = CHANNEL_ID
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)

            notificationManager.createNotificationChannel(channel)
        }

        val startIntent = CarFinderActivity.getStartIntent(context)
        // Builds a back stack that ends in CarFinderActivity. With request code 0 and
        // FLAG_UPDATE_CURRENT, repeated notifications reuse and update the same PendingIntent.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntent(startIntent)
            getPendingIntent(
                0,
                PendingIntentUtils.createImmutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        // BigTextStyle lets a long message expand beyond one line, and auto-cancel removes the
        // notification once the user taps it.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_notification)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setAutoCancel(true)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)

        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun clearCarFinderAutoNotification() {
        CLog.i(TAG, "clearCarFinderAutoNotification", "Enter")
        storage.setCarFinderAutoNotification(null)
    }
}
