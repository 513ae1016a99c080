/*
 * Lists profile names as tappable rows and remembers the one tapped last. A tap always updates
 * selectedProfile, but the listener hears of it only while selectionEnabled is true, which
 * disableSelection turns off. setProfiles copies the given items into the adapter's own list, so
 * later changes to the caller's list are not shown.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.databinding.SelectProfileLaunchItemBinding
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.utils.AccessibilityUtils

class ProfileListAdapter(private val listener: OnItemClickListener?): RecyclerView.Adapter<ProfileNameViewHolder>() {
    private val profiles: ArrayList<ProfilesResponse.Profile> = arrayListOf()
    var selectedProfile: ProfilesResponse.Profile? = null
        private set
    var selectionEnabled = true

    fun setProfiles(profiles: ArrayList<ProfilesResponse.Profile>) {
        this.profiles.clear()
        this.profiles.addAll(profiles)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileNameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectProfileLaunchItemBinding.inflate(inflater, parent)
        return ProfileNameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileNameViewHolder, position: Int) {
        val profile = profiles[position]
        holder.profileName.text = profile.name
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time, and updates selection even while selection
            // is disabled.
            selectedProfile = profiles[position]
            if (selectionEnabled) {
                // The listener gets only the view and position; it can read selectedProfile, which
                // is already set here.
                listener?.onItemClick(holder.itemView, position)
            }
        }
        AccessibilityUtils.setButtonRole(holder.profileName)
    }

    override fun getItemCount(): Int = profiles.size

    /**
     * Taps no longer reach the listener until selectionEnabled is set again.
     */
    fun disableSelection() {
        selectionEnabled = false
    }
}
