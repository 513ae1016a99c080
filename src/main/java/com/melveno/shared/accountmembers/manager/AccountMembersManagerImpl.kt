/*
 * Keeps an in-memory list of the account's members in step with server calls. getMembers fetches
 * the list with the account token and caches a copy. addMember and removeMember send a DTO
 * carrying only the phone and, on a 200 response, append to or drop from that cache. Separately, a
 * referrer token taken from a shared app URL is held until it is read.
 */
package com.melveno.shared.accountmembers.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import android.net.Uri

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.accountmembers.AccountMember
import com.melveno.shared.helper.DeepLinkHelper
import com.melveno.shared.server.accountmembers.AccountMemberDTO
import com.melveno.shared.server.response.AddAccountMemberResponse
import com.melveno.shared.server.response.GetAccountMembersResponse
import com.melveno.shared.server.addAccountMember
import com.melveno.shared.server.getAccountMembers
import com.melveno.shared.server.removeAccountMember

class AccountMembersManagerImpl(
        private val accountProvider: AccountProvider,
        private val api: QuanerexApi
) : AccountMembersManager {

    companion object {
        private const val TAG = "AccountMembersManagerImpl"
    }

    /**
     * A non-200 status or a missing member list is reported to the listener as an error built from
     * the response. Otherwise null entries and entries that fromDTO rejects are dropped before the
     * list is cached and returned.
     */
    private fun handleSuccessfulGetMembers(
            response: GetAccountMembersResponse,
            listener: AsyncOperationListener<List<AccountMember>>
    ) {
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        val membersDTO = response.members ?: kotlin.run {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        val members = membersDTO.filterNotNull().mapNotNull { AccountMember.fromDTO(it) }

        // The cache gets its own copy, so later add and remove edits do not change the list
        // already passed to the listener.
        this.members = ArrayList(members)

        listener.onSuccess(members)
    }

    /**
     * Stays null until the first successful fetch. While it is null, add and remove skip the
     * cache, so only getMembers fills it.
     */
    private var members: ArrayList<AccountMember>? = null

    override fun getMembers(preferCache: Boolean, listener: AsyncOperationListener<List<AccountMember>>) {
        CLog.i(TAG, "getMembers", "enter")
        // With preferCache set and a fetched list present, no server call is made. The caller gets
        // a fresh copy, so its changes cannot reach the cache.
        if (preferCache && members != null) {
            listener.onSuccess(ArrayList(members!!))
            return
        }

        api.getAccountMembers(
                accountProvider.account.token,
                object : ApiCallbackAdapter<GetAccountMembersResponse>(listener) {
                    override fun onSuccess(response: GetAccountMembersResponse) {
                        CLog.i(TAG, "getMembers::onSuccess", "enter")
                        handleSuccessfulGetMembers(response, listener)
                    }
                }
        )
    }

    /**
     * Three cases report an error built from the response: a non-200 status, no member in the
     * body, or a member that fromDTO rejects.
     */
    private fun handleSuccessfulAddMember(
            response: AddAccountMemberResponse,
            listener: AsyncOperationListener<AccountMember>
    ) {
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        val member = response.member ?: kotlin.run {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        val accountMember = AccountMember.fromDTO(member) ?: kotlin.run {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        // Appends even when a member with the same phone is already cached.
        members?.add(accountMember)

        listener.onSuccess(accountMember)
    }

    override fun addMember(phone: String, listener: AsyncOperationListener<AccountMember>) {
        CLog.i(TAG, "addMember", "enter $phone")

        api.addAccountMember(
                accountProvider.account.token,
                AccountMemberDTO(phone = phone, status = null, statusDescription = null),
                object : ApiCallbackAdapter<AddAccountMemberResponse>(listener) {
                    override fun onSuccess(response: AddAccountMemberResponse) {
                        CLog.i(TAG, "addMember::onSuccess", "enter")
                        handleSuccessfulAddMember(response, listener)
                    }
                }
        )
    }

    /**
     * Members are matched by phone only, and only the last match is removed. For example, two
     * cached entries with the same phone lose just the later one. A phone not in the cache, or a
     * null cache, still reports success.
     */
    private fun handleSuccessfulRemoveMember(
            member: AccountMember,
            response: BaseResponse,
            listener: EmptyOperation
    ) {
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        val index = members?.indexOfLast { it.phone == member.phone } ?: -1

        if (index > -1) {
            members?.removeAt(index)
        }

        listener.onSuccess(Unit)
    }

    override fun removeMember(member: AccountMember, listener: EmptyOperation) {
        CLog.i(TAG, "removeMember", "enter ${member.phone}")

        api.removeAccountMember(
                accountProvider.account.token,
                AccountMemberDTO(phone = member.phone, status = null, statusDescription = null),
                object : ApiCallbackAdapter<BaseResponse>(listener) {
                    override fun onSuccess(response: BaseResponse) {
                        CLog.i(TAG, "removeMember::onSuccess", "enter")
                        handleSuccessfulRemoveMember(member, response, listener)
                    }
                }
        )
    }

    /**
     * Each handleAppShareUrl call overwrites this token, and getReferrerToken clears it.
     */
    private var referrerToken: String? = null

    override fun handleAppShareUrl(url: String) {
        CLog.i(TAG, "handleAppShareUrl", "url - $url")
        val uri = Uri.parse(url) ?: return
        // A null result from the helper clears any token stored earlier.
        referrerToken = DeepLinkHelper.getReferrerToken(uri)
    }

    // The stored token is handed out once and then cleared
    override fun getReferrerToken(): String? {
        // A second call returns null until handleAppShareUrl stores a new token.
        val referrerToken = this.referrerToken
        this.referrerToken = null
        CLog.i(TAG, "getReferrerToken", "returning $referrerToken")
        return referrerToken
    }
}
