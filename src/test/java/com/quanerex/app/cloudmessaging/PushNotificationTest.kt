/*
 * Checks that push data becomes the user notification it names, whether it arrives as a Firebase
 * RemoteMessage or as launch Intent extras holding the same key/value pairs. A message carrying
 * only SilentData yields no notification.
 */
package com.quanerex.app.cloudmessaging

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.melveno.shared.messaging.UserNotification
import com.quanerex.app.helper.CPPushNotificationParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationTest {

    /**
     * All values are strings, as in FCM data maps. NotificationMessage and PageActionButton hold
     * JSON strings whose fields end up as the title, subtitle and button action.
     */
    private val pushData = mapOf(
        "NotificationID" to "42",
        "CustomerID" to "11",
        "AppPushScreen" to "parkinglot",
        "ContentType" to "0",
        "PageContent" to "Pay at the lot",
        "NotificationMessage" to """{"Title":"Lot payment","Message":"Approve 12.50"}""",
        "PageActionButton" to """{"Text":"Open","ActionType":2,"ActionData":"lot-7"}"""
    )

    @Test
    fun pushDataBecomesTheUserNotificationItNames() {
        val message = RemoteMessage.Builder("app@fcm.example").setData(pushData).build()
        val notification = UserNotification.fromDTO(CPPushNotificationParser.parsePushNotification(message)!!)

        assertNotNull(notification)
        // "parkinglot" maps to PARKING_LOT_PAYMENT_CONFIRMATION, the ID strings "42" and "11"
        // become longs, and ActionType 2 becomes APP_SCREEN_NAVIGATION.
        assertEquals(UserNotification.AppPushScreen.PARKING_LOT_PAYMENT_CONFIRMATION, notification!!.screen)
        assertEquals(42L, notification.id)
        assertEquals(11L, notification.customerId)
        assertEquals("Lot payment", notification.title)
        assertEquals("Approve 12.50", notification.subTitle)
        assertEquals(UserNotification.ButtonActionType.APP_SCREEN_NAVIGATION, notification.buttonActionType)

        // a launch from the push carries the same data as extras
        val intent = Intent().apply { pushData.forEach { (key, value) -> putExtra(key, value) } }
        // Compared with assertEquals, so the Intent path must yield a notification equal to the
        // one from the RemoteMessage path.
        assertEquals(notification, UserNotification.fromDTO(CPPushNotificationParser.parsePushNotification(intent)!!))
    }

    @Test
    fun silentDataIsNoUserNotification() {
        val silent = RemoteMessage.Builder("app@fcm.example")
            .setData(mapOf("SilentData" to """{"Key":"ParkingLotEnter"}""")).build()

        // The parser returns null for silent data, so no DTO reaches fromDTO.
        assertNull(CPPushNotificationParser.parsePushNotification(silent))
    }
}
