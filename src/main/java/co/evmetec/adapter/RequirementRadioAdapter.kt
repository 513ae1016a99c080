/*
 * Shows requirement groups as single-choice radio rows and tracks which group the user picked. Two
 * shared fields hold the selection: the chosen group, which binding uses to set each row's checked
 * state, and the last checked button, which a click unchecks before checking its own.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.SelectProfileItemBinding
import co.evmetec.network.response.ResponseGroupRequirements
import co.evmetec.utils.AccessibilityUtils
import com.google.android.material.radiobutton.MaterialRadioButton

class RequirementRadioAdapter : RecyclerView.Adapter<ProfileRadioViewHolder>() {
    var items = arrayListOf<ResponseGroupRequirements>()

    private var selectedGroup: ResponseGroupRequirements? = null

    var mSelectedRB: MaterialRadioButton? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileRadioViewHolder {
        val binding = SelectProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ProfileRadioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileRadioViewHolder, position: Int) {
        val group = items[position]

        holder.profileName.text = group.title
        // Reference identity, so a separate object with equal contents never counts as selected.
        val isSelected = group === selectedGroup
        holder.radioButton.isChecked = isSelected
        if (isSelected) {
            // Remembers the selected row's button so a later click can uncheck it directly without
            // rebinding.
            mSelectedRB = holder.radioButton
        }
        holder.radioButton.setOnClickListener{
            val radioButton = holder.radioButton
            selectedGroup = group
            if (mSelectedRB != null) {
                mSelectedRB!!.isChecked = false
            }
            radioButton.isChecked = true
            mSelectedRB = radioButton
        }
        // Tapping anywhere on the row selects it, just as tapping the button does.
        holder.wrapper.setOnClickListener {
            val radioButton = holder.radioButton
            selectedGroup = group
            if (mSelectedRB != null) {
                mSelectedRB!!.isChecked = false
            }
            radioButton.isChecked = true
            mSelectedRB = radioButton
        }
        AccessibilityUtils.setAccessibilityLabel(holder.radioButton, group.title)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends rather than replaces, then rebinds every row.
     */
    fun addItems(profiles: ArrayList<ResponseGroupRequirements>) {
        items.addAll(profiles)
        notifyDataSetChanged()
    }

    /**
     * Stays null until some row is clicked.
     */
    fun getSelectedGroup(): ResponseGroupRequirements? {
        return selectedGroup
    }
}
