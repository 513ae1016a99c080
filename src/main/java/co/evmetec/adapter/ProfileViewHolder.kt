/*
 * Holds the icon, name and details views of one profile row, read once from the binding, which
 * ProfileAdapter fills in on each bind.
 */
package co.evmetec.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.ProfileListItemBinding

class ProfileViewHolder(binding: ProfileListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val profileIcon: ImageView = binding.profileIcon
    val profileName: TextView = binding.profileName
    val detailsTitle: TextView = binding.detailsTitle
}
