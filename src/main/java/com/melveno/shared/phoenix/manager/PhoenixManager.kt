/*
 * Declares asynchronous operations to create a Phoenix profile, send leave details and fetch a
 * price for a start date. Each operation reports its result or error through the supplied
 * listener, not through a return value.
 */
package com.melveno.shared.phoenix.manager

import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData
import com.melveno.shared.phoenix.PhoenixPriceData
import com.melveno.shared.phoenix.PhoenixProfile
import java.util.Date

interface PhoenixManager {

    fun createPhoenixProfile(profile: PhoenixProfile, listener: AsyncOperationListener<String>)

    fun sendUserDetailsToPhoenix(details: PhoenixLeaveDetailsData, listener: AsyncOperationListener<String>)

    fun getPrice(priceToken:String, startDate:Date, listener: AsyncOperationListener<PhoenixPriceData>)
}
