/*
 * Renders account members as rows showing a phone number and a status, followed by one trailing
 * row for adding a member. Members come only from setMembers, which does not notify, so the caller
 * must refresh the adapter afterwards. Clicks on either row type are reported through Listener. A
 * removal is resolved to the member at the row's current position.
 */
package com.quanerex.app.screen.accountmembers.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewAccountMembersAddMemberRecyclerItemBinding
import com.quanerex.app.databinding.ViewAccountMembersRecyclerItemBinding
import com.melveno.shared.accountmembers.AccountMember
import com.melveno.shared.extension.asPhoneNumber

class AccountMembersRecyclerAdapter(
	private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {

		private const val VIEW_TYPE_MEMBER = 1
		private const val VIEW_TYPE_ADD_MEMBER = 2
	}

	/**
	 * Stays null until setMembers is first called; while it is null the adapter reports zero rows,
	 * so not even the add row is shown.
	 */
	private var members: List<AccountMember>? = null

	fun setMembers(members: List<AccountMember>) {
		this.members = members
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (viewType == VIEW_TYPE_ADD_MEMBER) {
			val binding = ViewAccountMembersAddMemberRecyclerItemBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false,
			)
			binding.root.setOnClickListener {
				listener.addMemberPressed()
			}
			return AddMemberViewHolder(binding)
		}
		val binding = ViewAccountMembersRecyclerItemBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false,
		)
		val holder = ViewHolder(binding)
		binding.removeMemberButton.setOnClickListener {
			// The position is read at click time rather than captured at creation, because holders
			// are reused; getOrNull discards NO_POSITION (-1) and any index past the end of the
			// list.
			val position = holder.bindingAdapterPosition
			members?.getOrNull(position)?.let(listener::removeMemberPressed)
		}
		return holder
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The add row sits one past the last member, so getOrNull yields null there and nothing is
		// bound for it.
		members?.getOrNull(position)?.let { member ->
			(holder as? ViewHolder)?.bindMember(member)
		}
	}

	override fun getItemCount(): Int {
		val members = members
		if (members != null) {
			// One extra row at the end for the add member item
			return members.count() + 1
		}
		return 0
	}

	override fun getItemViewType(position: Int): Int {
		val members = members
		// With 3 members, positions 0 to 2 are member rows and position 3 equals the count, giving
		// the add row; a null list never yields the add type.
		return if (members != null && position == members.count()) {
			VIEW_TYPE_ADD_MEMBER
		} else {
			VIEW_TYPE_MEMBER
		}
	}

	interface Listener {

		fun removeMemberPressed(member: AccountMember)

		fun addMemberPressed()
	}

	inner class ViewHolder(
		private val binding: ViewAccountMembersRecyclerItemBinding
	) : RecyclerView.ViewHolder(binding.root) {

		fun bindMember(member: AccountMember) {
			binding.phone.text = member.phone.asPhoneNumber()
			binding.status.text = member.status?.description
		}
	}

	inner class AddMemberViewHolder(
		binding: ViewAccountMembersAddMemberRecyclerItemBinding,
	) : RecyclerView.ViewHolder(binding.root)
}
