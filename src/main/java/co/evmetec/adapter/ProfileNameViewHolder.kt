/*
 * Gives an adapter the profile-name text view of a select-profile launch item.
 */
package co.evmetec.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.SelectProfileLaunchItemBinding

class ProfileNameViewHolder(binding:SelectProfileLaunchItemBinding):RecyclerView.ViewHolder(binding.root) {
   val profileName: TextView = binding.selectProfileName
}
