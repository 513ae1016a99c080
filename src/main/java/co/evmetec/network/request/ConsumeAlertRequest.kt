/*
 * Wraps a single alert id, which Gson writes under the key alert_id.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

data class ConsumeAlertRequest(
    @SerializedName("alert_id")
    val AlertId: String
)
