/*
 * The presenter keeps the last list it displayed in members, and works out both the add-limit
 * check and the list shown after a removal from that cached copy, not from a new server fetch.
 * Loading starts once, from viewCreated. Each server call shows the loading indicator first and
 * hides it in both the success and the error callback. Every view call goes through getView()?, so
 * a callback that arrives while getView() returns null changes nothing on screen.
 */
package com.quanerex.app.screen.accountmembers.list

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.accountmembers.AccountMember
import com.melveno.shared.accountmembers.manager.AccountMembersManager

/**
 * The account's members: shown from the server when the screen opens, one removed after the user
 * confirms, and adding one allowed while the account holds fewer than MAX_MEMBERS.
 */
class AccountMembersListPresenter(
    private val accountMembersManager: AccountMembersManager
) : AccountMembersListContract.Presenter() {

    companion object {
        private const val TAG = "AccountMembersListPresenter"

        const val MAX_MEMBERS = 5
    }

    /**
     * Replaced as a whole by showMembers. It stays empty until the first load succeeds, so
     * addMemberRequested before then sees size 0 and allows adding.
     */
    private var members: List<AccountMember> = emptyList()

    override fun viewCreated(view: AccountMembersListContract.View) {
        super.viewCreated(view)
        loadMembers()
    }

    private fun loadMembers() {
        getView()?.showLoading()
        accountMembersManager.getMembers(false, object : AsyncOperationListener<List<AccountMember>> {
            override fun onSuccess(data: List<AccountMember>) {
                CLog.i(TAG, "getMembers::onSuccess", "Size - ${data.size}")
                getView()?.hideLoading()
                showMembers(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getMembers::opErrorOccurred", "enter")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun showMembers(members: List<AccountMember>) {
        this.members = members
        // The cache is updated before this branch, so an empty result still resets members, and a
        // later add check sees zero.
        if (members.isEmpty()) {
            getView()?.showEmptyState()
        } else {
            getView()?.hideEmptyState()
            getView()?.showMembers(members)
        }
    }

    override fun addMemberRequested() {
        CLog.i(TAG, "addMemberRequested", "Members - ${members.size}")
        // With MAX_MEMBERS = 5, four cached members let the add go ahead, while five or more show
        // the limit message instead.
        if (members.size >= MAX_MEMBERS) {
            getView()?.showMembersLimitReached()
        } else {
            getView()?.invokeAddMember()
        }
    }

    override fun removeMemberSelected(member: AccountMember) {
        getView()?.showRemoveMemberConfirmation(member)
    }

    override fun removeMemberConfirmed(member: AccountMember) {
        CLog.i(TAG, "removeMemberConfirmed", "enter")
        getView()?.showLoading()
        accountMembersManager.removeMember(member, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                getView()?.hideLoading()
                // Removal matches on phone, so every cached member that shares the removed
                // member's phone is dropped. If nothing is left, showMembers switches to the empty
                // state.
                showMembers(members.filter { it.phone != member.phone })
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
