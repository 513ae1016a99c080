/*
 * Exposes the current account and whether a user is logged in.
 */
package com.melveno.shared.account.provider

import air.com.cellogroup.common.data.entity.Account

interface AccountProvider {
    val account: Account
    val isUserLoggedIn: Boolean
}
