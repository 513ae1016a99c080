/*
 * Holds credential fields whose server keys, such as "CC_Token_Ref", are renamed to Kotlin
 * property names.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class RavPassCredentialsResponse(
    @SerializedName("CC_Token_Ref") val paymentTokenReference: String?,
    @SerializedName("UserUID") val userId: String?,
    @SerializedName("CreditCardSuffix") var creditCardSuffix: String?
) : BaseResponse()
