/*
 * Shows the account member list and relays user actions to an injected presenter, which drives the
 * screen back through the View methods. The layout is inflated in onCreateView.
 * presenter.viewCreated is called only after initUI has wired the recycler and the empty-state
 * button, so later presenter callbacks find the binding ready. Row taps arrive through the
 * adapter's Listener, and a removal is confirmed in a dialog before removeMemberConfirmed is
 * called. Adding a member is delegated to the host context's Listener.
 */
package com.quanerex.app.screen.accountmembers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentAccountMembersListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.accountmembers.AccountMember
import com.melveno.shared.extension.asPhoneNumber
import javax.inject.Inject

class AccountMembersListFragment
	: BaseMvpFragment()
		, AccountMembersListContract.View
		, AccountMembersRecyclerAdapter.Listener {

	companion object {

		fun newInstance() = AccountMembersListFragment()
	}

	// Resolved from the current context on every access, so it is null while the fragment is
	// detached or when the host does not implement Listener; in that case add requests are
	// silently dropped.
	private val listener: Listener?
		get() = context as? Listener

	@Inject
	lateinit var presenter: AccountMembersListContract.Presenter

	private lateinit var binding: FragmentAccountMembersListBinding

	// Created with the fragment itself as its Listener, so row taps come back through
	// removeMemberPressed and addMemberPressed.
	private val adapter = AccountMembersRecyclerAdapter(this)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentAccountMembersListBinding.inflate(
			inflater,
			container,
			false,
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initUI()
		presenter.viewCreated(this)
	}

	private fun initUI() = with(binding) {
		// The empty-state button and the list's trailing add row both lead to the same presenter
		// call.
		emptyStateView.emptyStateButton.setOnClickListener {
			presenter.addMemberRequested()
		}

		recyclerview.layoutManager = LinearLayoutManager(requireContext())
		recyclerview.addItemDecoration(
			DividerItemDecoration(
				requireContext(),
				space = Resourcer.largePadding(requireContext()),
			)
		)
		recyclerview.adapter = adapter
	}

	override fun showMembers(members: List<AccountMember>) = with(binding) {
		recyclerview.isVisible = true
		// setMembers does not notify, so the full refresh below is needed for the new list to
		// appear. This method does not hide the empty state; that takes a separate hideEmptyState
		// call.
		adapter.setMembers(members)
		adapter.notifyDataSetChanged()
	}

	override fun showEmptyState() = with(binding) {
		emptyStateView.isVisible = true
		recyclerview.isVisible = false
	}

	override fun hideEmptyState() = with(binding) {
		emptyStateView.isVisible = false
	}

	override fun showMembersLimitReached() {
		// Returns without showing anything when the fragment has no context, for example after it
		// is detached.
		val context = context ?: return
		val dialog = CPDialog.Builder(context)
		dialog.message(getString(R.string.account_members_limit_reached_message))
		dialog.show()
	}

	override fun invokeAddMember() {
		listener?.addMemberSelected()
	}

	override fun showRemoveMemberConfirmation(member: AccountMember) {
		val context = context ?: return
		val dialog = CPDialog.Builder(context)
		dialog.message(getString(R.string.account_members_remove_member_message, member.phone.asPhoneNumber()))
		dialog.cancelButton(getString(R.string.common_cancel))
		dialog.okButton(getString(R.string.common_continue))
		dialog.listener(object : CPDialog.Listener {
			override fun onClick(which: Int, dialog: CPDialog) {
				// Only a click reported with which equal to 1 forwards the removal to the
				// presenter; any other value just lets the dialog go without acting.
				if (which == 1) {
					presenter.removeMemberConfirmed(member)
				}
			}
		})
		dialog.show()
	}

	override fun removeMemberPressed(member: AccountMember) {
		presenter.removeMemberSelected(member)
	}

	override fun addMemberPressed() {
		presenter.addMemberRequested()
	}

	interface Listener {

		fun addMemberSelected()
	}
}
