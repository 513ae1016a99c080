/*
 * Shows a family-pass subscription's pending invites as rows, each with a join button and a
 * decline button. setSummary replaces the data and redraws every row. The two click setters store
 * callbacks that row buttons look up only when tapped, so they work whether set before or after
 * rows exist. Each bind puts the row's invite into both buttons' tags, and the click listeners
 * read it back from there.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.R
import co.evmetec.databinding.FamilyMemberPendingRowBinding
import co.evmetec.israpasssdk.FamilyPassSubscriptionData
import co.evmetec.israpasssdk.FamilyPassSubscriptionData.PendingInvite
import co.evmetec.utils.UiUtils

class FamilyPassMembersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var summary: FamilyPassSubscriptionData? = null
    private var onPrimaryClick: ((PendingInvite) -> Unit)? = null
    private var onSecondaryClick: ((PendingInvite) -> Unit)? = null

    /**
     * Zero rows when no summary has been set or its invite list is null.
     */
    override fun getItemCount(): Int = summary?.pendingInvites?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val localBinding = FamilyMemberPendingRowBinding.inflate(LayoutInflater.from(parent.context), parent).apply {
            // Listeners are attached once per holder; a tag that is not a PendingInvite, such as
            // before the first bind, ends the click without calling back.
            joinAction.setOnClickListener { onPrimaryClick?.invoke(it.tag as? PendingInvite ?: return@setOnClickListener) }
            declineAction.setOnClickListener { onSecondaryClick?.invoke(it.tag as? PendingInvite ?: return@setOnClickListener) }
        }
        return FamilyPassViewHolder(localBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        ((viewHolder as FamilyPassViewHolder).binding).run {
            root.context.let { context ->
                summary?.pendingInvites?.get(position)?.also { pendingInvite ->
                    organizerNameText.text = pendingInvite.organizerName
                    pendingMemberName.text = pendingInvite.memberName
                    // A null balance is shown as a formatted 0.0.
                    balance.text = UiUtils.formatIls(pendingInvite.balance ?: 0.0)
                    invitesText.text = context.getString(R.string.family_members_invitation_modal_subtitle_android, "")
                    // Re-tagged on every bind so a recycled row's buttons report the invite it now
                    // shows.
                    joinAction.tag = pendingInvite
                    declineAction.tag = pendingInvite
                }
            }
        }
    }

    fun setPrimaryClickListener(onJoinFamilyRef: (PendingInvite) -> Unit) {
        onPrimaryClick = onJoinFamilyRef
    }

    fun setSecondaryClickListener(secondaryClickListener: (PendingInvite) -> Unit) {
        onSecondaryClick = secondaryClickListener
    }

    fun setSummary(familyPassSubscriptionData: FamilyPassSubscriptionData) {
        summary = familyPassSubscriptionData
        // No diffing: every row is rebound after any summary change.
        notifyDataSetChanged()
    }

    class FamilyPassViewHolder(val binding: FamilyMemberPendingRowBinding) : RecyclerView.ViewHolder(binding.root)
}
