package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse

/**
 * key (kept by BaseResponse) identifies the profile the provider created.
 */
class PhoenixCreateProfileResponse : BaseResponse()
