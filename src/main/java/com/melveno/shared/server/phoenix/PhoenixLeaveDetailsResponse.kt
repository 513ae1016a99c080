/*
 * Response type that adds no members, so its whole shape comes from BaseResponse.
 */
package com.melveno.shared.server.phoenix

import air.com.cellogroup.common.server.response.BaseResponse

class PhoenixLeaveDetailsResponse : BaseResponse()
