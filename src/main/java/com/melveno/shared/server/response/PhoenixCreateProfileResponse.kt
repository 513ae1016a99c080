package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * key identifies the profile the provider created.
 */
class PhoenixCreateProfileResponse : BaseResponse() {
    @SerializedName("Key")
    val key: String? = null
}
