/*
 * Shows a list of profile entitlements in a RecyclerView, one inflated row per item. On bind, each
 * row's status name picks its icon and a details line: an expiry date, a rejection message or the
 * status description. Clicks are passed with the row position to an optional listener. addProfiles
 * appends to the same list the rows are read from and then rebinds every row.
 */
package co.evmetec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.databinding.ProfileListItemBinding
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.utils.DateUtils

/**
 * The adapter reads from and appends to this list in place; with a null listener, row clicks do
 * nothing.
 */
class ProfileAdapter @JvmOverloads constructor(var items: ArrayList<MyProfileResponse.Profile.ProfileEntitlement>, val context: Context, var listener: OnItemClickListener? = null) :
    RecyclerView.Adapter<ProfileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ProfileListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = items[position]
        holder.profileName.text = profile.name

        // A null status or any name not listed here, such as "pending", falls to the else branch.
        val resId = when (profile.status?.name) {
            "approved" -> {
                // If validUntil can't be parsed or formatted, the chain yields null and the
                // details line is hidden rather than shown empty.
                val date: Long? = DateUtils.parseDateTimeWithOffset(profile.validUntil)
                    ?.toLong()
                val expirationDate: String? = date?.let { DateUtils.formatDate(it) }
                if (expirationDate != null) {
                    // Every branch sets visibility explicitly because recycled holders keep the
                    // state of whichever row they showed before.
                    holder.detailsTitle.visibility = View.VISIBLE
                    holder.detailsTitle.text = context.resources.getString(R.string.profile_approved_exp_date_android, expirationDate)
                } else {
                    holder.detailsTitle.visibility = View.GONE
                }
                R.drawable.profile_request_approved
            }
            "rejected", "expired" -> {
                holder.detailsTitle.visibility = View.VISIBLE
                holder.detailsTitle.text = context.resources.getString(R.string.ravpass_profile_rejected)
                R.drawable.profile_request_denied
            }
            else -> {
                holder.detailsTitle.visibility = View.VISIBLE
                holder.detailsTitle.text = profile.status?.description
                R.drawable.profile_request_pending
            }
        }

        holder.profileIcon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, resId, null))

        // The listener gets the position this row had when it was bound.
        holder.itemView.setOnClickListener { v ->
            listener?.onItemClick(holder.itemView, position)
        }
    }

    fun addProfiles(myProfiles: ArrayList<MyProfileResponse.Profile.ProfileEntitlement>) {
        // New profiles go at the end with no duplicate check; notifyDataSetChanged rebinds all
        // rows, not just the added ones.
        items.addAll(myProfiles)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
