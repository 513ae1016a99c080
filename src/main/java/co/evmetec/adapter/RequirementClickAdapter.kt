/*
 * Shows requirement groups as tappable titles. Callers append groups with addItems. A tap stores
 * the tapped group in selectedGroup, then passes the row's view and position to the listener.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.SelectProfileLaunchItemBinding
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.response.ResponseGroupRequirements
import co.evmetec.utils.AccessibilityUtils

class RequirementClickAdapter(
    var listener: OnItemClickListener?
) : RecyclerView.Adapter<ProfileNameItemViewHolder>() {

    var items = arrayListOf<ResponseGroupRequirements>()

    var selectedGroup: ResponseGroupRequirements? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileNameItemViewHolder {
        val binding = SelectProfileLaunchItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ProfileNameItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileNameItemViewHolder, position: Int) {
        val group = items[position]
        holder.profileName.text = group.title
        holder.itemView.setOnClickListener {
            // This is set before the listener runs, so the listener can read selectedGroup. It
            // uses the position captured when the row was bound.
            selectedGroup = items[position]
            listener?.onItemClick(holder.itemView, position)
        }

        AccessibilityUtils.setButtonRole(holder.profileName)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(profiles: ArrayList<ResponseGroupRequirements>) {
        // New groups are appended without clearing the old ones, so passing the same list twice
        // shows each group twice. The full refresh redraws every row.
        items.addAll(profiles)
        notifyDataSetChanged()
    }
}
