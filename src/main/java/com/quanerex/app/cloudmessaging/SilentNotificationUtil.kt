/*
 * Routes silent push payloads to the car finder manager. The managers are kept in mutable object
 * state and must be set through init before messages arrive, or car finder data is parsed but
 * dropped. handleSilentNotification reads the SilentData entry as a JSON string and switches on
 * its Key field. For ParkingLot_Enter it maps the JSON to CarFinderMessageData with Gson and
 * forwards it.
 */
package com.quanerex.app.cloudmessaging

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.cloudmessaging.entitiy.CarFinderMessageData
import com.melveno.shared.info.manager.InfoManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Parses silent push notifications and forwards car finder data.
 *
 */
object SilentNotificationUtil {

    private const val TAG = "SilentNotificationUtil"
    private const val SILENT_NOTIFICATION_KEY = "SilentData"
    private const val KEY = "Key"
    private const val PARKING_LOT_ENTER = "ParkingLot_Enter"

    /**
     * Null until init runs; the safe call in handleCarFinderData then skips the save.
     */
    private var carFinderManager: CarFinderManager? = null
    private var infoManager: InfoManager? = null

    fun init(carFinderManager: CarFinderManager, infoManager: InfoManager) {
        this.carFinderManager = carFinderManager
        this.infoManager = infoManager
    }

    fun handleSilentNotification(message: RemoteMessage) {
        val data = message.data[SILENT_NOTIFICATION_KEY] ?: return
        try {
            val silentData = JSONObject(data)
            // A missing or unrecognised Key matches no branch and does nothing.
            when (silentData.optString(KEY)) {
                PARKING_LOT_ENTER -> {
                    getData(silentData, CarFinderMessageData::class.java)?.let {
                        handleCarFinderData(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed JSON or a Gson type mismatch ends up here and is only logged.
            CPLogger.log("Failed to parse silent data")
        }
    }

    /**
     * Round-trips through the JSON string so Gson maps fields by their SerializedName names. For
     * example, {"Key":"ParkingLot_Enter","MaxTime":30,"Message":"Hi"} yields maxTime 30 and
     * message "Hi", with Key ignored.
     */
    private fun <T> getData(json: JSONObject, clazz: Class<T>): T? {
        return Gson().fromJson(json.toString(), clazz)
    }

    private fun handleCarFinderData(data: CarFinderMessageData) {
        CPLogger.log("Received car finder silent push", "CarFinder")
        CLog.i(TAG, "handleCarFinderData", "Data - $data")
        // Skipped without error when init has not been called.
        carFinderManager?.saveCarFinderSilentNotificationData(data)
    }
}
