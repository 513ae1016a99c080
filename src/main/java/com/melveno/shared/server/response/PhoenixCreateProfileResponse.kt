/*
 * Adds no fields, so only those inherited from BaseResponse are parsed.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse

class PhoenixCreateProfileResponse : BaseResponse() {
}
