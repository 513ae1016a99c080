/*
 * Parses a JSON payload into a message-bar template, then turns that template into a
 * promotion-type AccountMessage.
 */
package com.melveno.shared.marketingautomation.model

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.message.AccountMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MessageBarTemplate(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("actionData")
    val actionData: String,
    @SerializedName("duration")
    val duration: Int?
) {

    companion object {
        private const val TAG = "MessageBarTemplate"

        /**
         * Gson fills fields without calling the constructor, so a missing "title" or "text" leaves
         * null in a non-null property; takeIf rejects such objects, returning null as the catch
         * does for malformed JSON.
         */
        fun fromJsonObject(jsonObject: JsonObject): MessageBarTemplate? {
            val str = jsonObject.toString()
            CLog.i("MessageBarTemplate", "fromJsonObject", "str: $str")
            return try {
                Gson().fromJson(str, MessageBarTemplate::class.java)
                    ?.takeIf { it.title != null && it.text != null }
            } catch (exception: Exception) {
                null
            }
        }
    }

    /**
     * Arguments are positional: actionType is converted through ActionType.fromDTO, and duration
     * passes through unchanged, so it may be null.
     */
    fun toAccountMessage(): AccountMessage {
        return AccountMessage(
            AccountMessage.MessageType.PROMOTION,
            AccountMessage.ActionType.fromDTO(actionType),
            actionData,
            title,
            text,
            "",
            imageUrl,
            null,
            null,
            null,
            null,
            null,
            duration
        )
    }
}
