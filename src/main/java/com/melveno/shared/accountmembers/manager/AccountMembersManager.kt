/*
 * Declares the account member operations: listing members (optionally from cache), adding one by
 * phone number, removing one, handling a shared app link and reading the referrer token.
 */
package com.melveno.shared.accountmembers.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import com.melveno.shared.accountmembers.AccountMember

interface AccountMembersManager {
    fun getMembers(preferCache: Boolean, listener: AsyncOperationListener<List<AccountMember>>)
    fun addMember(phone: String, listener: AsyncOperationListener<AccountMember>)
    fun removeMember(member: AccountMember, listener: EmptyOperation)
    fun handleAppShareUrl(url: String)
    fun getReferrerToken(): String?
}
