/*
 * Declares coupon activation by code, with an asynchronous String result.
 */
package com.melveno.shared.balance.manager

import air.com.cellogroup.common.AsyncOperationListener

interface BalanceManager {
    fun activateCoupon(code: String, listener: AsyncOperationListener<String>)
}
