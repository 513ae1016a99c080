package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.NotificationDTO

import android.content.Intent

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the app's own push notification from a push's data: the notification's fields by their
 * server names ("NotificationID", "AppPushScreen", "NotificationMessage" ...), nested parts as JSON
 * text. A launch intent from a push carries the same data as its extras. Data without an
 * "AppPushScreen" is no notification of the app.
 */
object CPPushNotificationParser {

    private const val TAG = "CPPushNotificationParser"
    private const val APP_PUSH_SCREEN = "AppPushScreen"

    fun parsePushNotification(message: RemoteMessage): NotificationDTO? = parse(message.data)

    fun parsePushNotification(intent: Intent): NotificationDTO? {
        val extras = intent.extras ?: return null
        val data = extras.keySet().mapNotNull { key ->
            @Suppress("DEPRECATION")
            (extras.get(key) as? String)?.let { key to it }
        }.toMap()
        return parse(data)
    }

    private fun parse(data: Map<String, String>): NotificationDTO? {
        if (data[APP_PUSH_SCREEN] == null) return null
        return try {
            val json = JSONObject()
            data.forEach { (key, value) -> json.put(key, toJsonValue(value)) }
            Gson().fromJson(json.toString(), NotificationDTO::class.java)
        } catch (e: JsonParseException) {
            CLog.e(TAG, "parse", "Bad notification - ${e.message}")
            null
        } catch (e: JSONException) {
            CLog.e(TAG, "parse", "Bad notification - ${e.message}")
            null
        }
    }

    private fun toJsonValue(value: String): Any {
        val trimmed = value.trim()
        return if (trimmed.startsWith("{")) JSONObject(trimmed) else value
    }
}
