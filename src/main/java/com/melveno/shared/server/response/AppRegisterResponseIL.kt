/*
 * Extends BaseResponse with the AppConfiguration read from the JSON key AppConfig, which stays
 * null when that key is missing.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.configuration.AppConfiguration
import com.google.gson.annotations.SerializedName

class AppRegisterResponseIL(
    @SerializedName("AppConfig")
    val appConfiguration: AppConfiguration? = null
) : BaseResponse()
