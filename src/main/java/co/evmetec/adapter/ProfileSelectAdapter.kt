/*
 * Shows a list of profiles as single-choice radio rows and keeps the chosen one. setProfiles
 * replaces the list and redraws it, and onBindViewHolder fills each row so that tapping the radio
 * or its row selects that profile. selectedProfile and selectedRadio together track the choice
 * across binds.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.databinding.SelectProfileItemBinding
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.utils.AccessibilityUtils

import com.google.android.material.radiobutton.MaterialRadioButton

class ProfileSelectAdapter: RecyclerView.Adapter<SelectProfileViewHolder>() {

    private val profiles = arrayListOf<ProfilesResponse.Profile>()
    var selectedProfile: ProfilesResponse.Profile? = null
        private set
    /**
     * The radio button currently checked on screen, kept so that a new pick can uncheck it
     * directly without rebinding the list.
     */
    private var selectedRadio: MaterialRadioButton? = null

    fun clearProfiles() {
        profiles.clear()
        notifyDataSetChanged()
    }

    /**
     * Only nulls selectedProfile. selectedRadio and any checked button stay as they are until rows
     * are bound again.
     */
    fun clearSelection() {
        selectedProfile = null
    }

    fun setProfiles(profiles: ArrayList<ProfilesResponse.Profile>) {
        clearProfiles()
        this.profiles.addAll(profiles)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProfileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectProfileItemBinding.inflate(inflater, parent)
        return SelectProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectProfileViewHolder, position: Int) {
        val profile = profiles[position]
        holder.nameText.text = profile.name
        // Rows are recycled, so the checked state is set on every bind. A reused radio that showed
        // another profile is unchecked, and the matching one becomes selectedRadio.
        holder.radioButton.isChecked = profile == selectedProfile
        if (profile == selectedProfile) selectedRadio = holder.radioButton
        // Both listeners run the same steps: check this radio, store the profile, uncheck the
        // previous radio if it is another view, and then remember this one.
        holder.radioButton.setOnClickListener {
            holder.radioButton.isChecked = true
            selectedProfile = profile
            if (selectedRadio != holder.radioButton) {
                selectedRadio?.isChecked = false
            }
            selectedRadio = holder.radioButton
        }
        holder.wrapper.setOnClickListener {
            holder.radioButton.isChecked = true
            selectedProfile = profile
            if (selectedRadio != holder.radioButton) {
                selectedRadio?.isChecked = false
            }
            selectedRadio = holder.radioButton
        }
        AccessibilityUtils.setAccessibilityLabel(holder.radioButton, profile.name)
    }

    override fun getItemCount(): Int = profiles.size
}
