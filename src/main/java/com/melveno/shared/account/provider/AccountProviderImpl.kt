/*
 * Delegates both properties to AccountManager, asking it afresh on every read.
 */
package com.melveno.shared.account.provider

import air.com.cellogroup.common.data.entity.Account

import com.melveno.shared.account.manager.AccountManager

class AccountProviderImpl(private val accountManager: AccountManager) : AccountProvider {

    /**
     * Nothing is cached here, so each read reflects whatever account the manager currently holds.
     */
    override val account: Account
        get() = accountManager.getCurrentAccount()

    override val isUserLoggedIn: Boolean
        get() = accountManager.isUserLoggedIn()

}
