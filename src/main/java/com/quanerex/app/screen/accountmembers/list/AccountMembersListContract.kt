/*
 * Defines the contract for the account-members list screen. The presenter receives add and remove
 * requests. The view renders members, the empty state, the limit notice and the removal
 * confirmation, and hands adding off elsewhere.
 */
package com.quanerex.app.screen.accountmembers.list

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.accountmembers.AccountMember

interface AccountMembersListContract {

	abstract class Presenter : BasePresenter<View>() {

		abstract fun addMemberRequested()

		abstract fun removeMemberSelected(member: AccountMember)

		abstract fun removeMemberConfirmed(member: AccountMember)
	}

	interface View : BaseView {

		fun showMembers(members: List<AccountMember>)

		fun showEmptyState()

		fun hideEmptyState()

		fun showMembersLimitReached()

		fun invokeAddMember()

		fun showRemoveMemberConfirmation(member: AccountMember)
	}
}
