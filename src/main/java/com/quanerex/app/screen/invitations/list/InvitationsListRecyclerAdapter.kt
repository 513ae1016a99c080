/*
 * Shows a fixed list of invitations as rows with the inviter, lot name, start date, car and a
 * coloured status, and reports taps to a Listener. The list is taken once at construction and the
 * adapter cannot change it, so new data needs a new adapter.
 */
package com.quanerex.app.screen.invitations.list

import air.com.cellogroup.common.util.DateTimeUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewInvitationsListItemBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.extension.getTextColorResId
import com.quanerex.app.extension.getTitleResId
import com.melveno.shared.invitations.model.Invitation

class InvitationsListRecyclerAdapter(
    private val invitations: List<Invitation>,
    private val listener: Listener,
) : RecyclerView.Adapter<InvitationsListRecyclerAdapter.ViewHolder>() {

    interface Listener {
        fun invitationPressed(invitation: Invitation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewInvitationsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // The click listener is attached once per holder, so the item is found from the holder's
        // current adapter position at click time. A position of NO_POSITION (-1) or one out of
        // range gives null, and the tap is then ignored.
        holder.itemView.setOnClickListener {
            val item = invitations.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            listener.invitationPressed(item)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = invitations.getOrNull(position) ?: return
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return invitations.size
    }

    inner class ViewHolder(val binding: ViewInvitationsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(invitation: Invitation) {
            binding.title.text = invitation.invitedBy
            binding.subtitle.text = invitation.parkingLotName
            binding.date.text = DateTimeUtils.formatDateAndTime("dd/MM/yyyy", invitation.startTime)
            // A null car shows the not-selected text in place of an empty field.
            binding.car.text = invitation.car?.getDisplayText()
                ?: itemView.context.getString(R.string.invitation_list_car_not_selected)

            binding.status.text = itemView.context.getString(invitation.status.getTitleResId())
            // The status text and its colour both come from resource ids mapped from the status.
            binding.status.setTextColor(
                ContextCompat.getColor(itemView.context, invitation.status.getTextColorResId())
            )
        }
    }

}
