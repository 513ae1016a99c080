package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * A profile's extra field (e.g. the Rav-Kav number): its key in the request, title and type.
 */
class ExtraRequirement {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: ResponseRequirements.Type? = null
}
