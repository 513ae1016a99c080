/*
 * Reads the server flag "EnableStartParking"; because it is nullable, a reply that omits the flag
 * can still be represented.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class StarterGetMessageResponse(
    @SerializedName("EnableStartParking")
    val enableStartParking: Boolean?
) : BaseResponse()
