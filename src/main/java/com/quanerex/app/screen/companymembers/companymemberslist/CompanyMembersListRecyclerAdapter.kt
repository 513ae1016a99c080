/*
 * Feeds a RecyclerView with company member rows followed by one trailing "add member" row, and
 * narrows those rows with a text search. setMembers supplies the full list and the current user's
 * id; addNewMember, updateMember and removeMember then edit that list and return the index they
 * touched. The search Filter builds a matching subset in performFiltering, and publishResults
 * swaps it into filteredList and redraws. Rows are always read from filteredList, so bound
 * positions and members reported to the listener follow the filtered view. Taps on a member's edit
 * text or vehicle slots, and on the add button, go to the listener given to setListener.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.CompanyMember
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCompanyMemberListAddMemberBinding
import com.quanerex.app.databinding.ViewCompanyMemberListItemBinding
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.asPhoneNumber
import java.util.Locale

class CompanyMembersListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; only the last
     * position uses VIEW_TYPE_ADD_MEMBER.
     */
    companion object {
        private const val VIEW_TYPE_MEMBER = 1
        private const val VIEW_TYPE_ADD_MEMBER = 2
    }

    /**
     * membersList holds every member; filteredList is what the adapter shows. setMembers,
     * addNewMember and an empty search assign the same ArrayList to both, so an edit through one
     * is then seen through the other.
     */
    private var membersList = arrayListOf<CompanyMember>()
    private var filteredList = arrayListOf<CompanyMember>()
    /**
     * When the first member has this id, that row gets the "my details" header and new members are
     * inserted below it.
     */
    private var currentUserId: Long? = null
    /**
     * Stays null until setListener is called, so earlier taps do nothing.
     */
    private var listener: CompanyMembersListRecyclerAdapterListener? = null

    /**
     * Click listeners are attached once per holder here rather than in onBindViewHolder; the
     * member is looked up at tap time from bindingAdapterPosition, so a recycled holder reports
     * the row it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MEMBER -> {
                val vh = MemberViewHolder(ViewCompanyMemberListItemBinding.inflate(layoutInflater, parent, false))
                val onClick = View.OnClickListener {
                    // True when the tap came from any of the three vehicle texts or car images; a
                    // tap on editTextView gives false.
                    val singleRide = it.id == vh.binding.car1Image.id ||
                            it.id == vh.binding.car2Image.id ||
                            it.id == vh.binding.car3Image.id ||
                            it.id == vh.binding.vehicle1.id ||
                            it.id == vh.binding.vehicle2.id ||
                            it.id == vh.binding.vehicle3.id
                    // Only member rows get this listener; a row no longer in the adapter
                    // (NO_POSITION) reports nothing.
                    filteredList.getOrNull(vh.bindingAdapterPosition)?.let { listener?.editMemberSelected(it, singleRide) }
                }
                // The same listener serves all seven views, and singleRide above tells them apart.
                vh.binding.editTextView.setOnClickListener(onClick)
                vh.binding.vehicle1.setOnClickListener(onClick)
                vh.binding.vehicle2.setOnClickListener(onClick)
                vh.binding.vehicle3.setOnClickListener(onClick)
                vh.binding.car1Image.setOnClickListener(onClick)
                vh.binding.car2Image.setOnClickListener(onClick)
                vh.binding.car3Image.setOnClickListener(onClick)
                vh
            }

            else -> {
                // Every view type other than VIEW_TYPE_MEMBER lands here, which in practice is the
                // add row.
                val vh = AddMemberViewHolder(ViewCompanyMemberListAddMemberBinding.inflate(layoutInflater, parent, false))
                vh.binding.addMemberButton.setOnClickListener {
                    listener?.addMemberSelected()
                }
                vh
            }
        }
    }

    /**
     * One extra slot for the add row, so an empty filteredList still shows a count of 1 with just
     * that row.
     */
    override fun getItemCount(): Int = filteredList.size + 1

    /**
     * The add row needs no data. Member holders index filteredList directly, which holds because
     * only positions below filteredList.size get the member view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> holder.bindMember(filteredList[position])
        }
        CLog.i("onBindViewHolder", "onBindViewHolder - $position", "onBindViewHolder")
    }

    /**
     * The last position is always the add row: with 3 filtered members itemCount is 4, positions 0
     * to 2 are members and 3 is the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> {
                VIEW_TYPE_ADD_MEMBER
            }

            else -> {
                VIEW_TYPE_MEMBER
            }
        }
    }

    /**
     * Both fields get the passed list itself. No notify call is made here, so the view changes
     * only once the adapter is notified elsewhere.
     */
    fun setMembers(members: ArrayList<CompanyMember>, userId: Long) {
        this.membersList = members
        this.filteredList = members
        this.currentUserId = userId
    }

    fun setListener(listener: CompanyMembersListRecyclerAdapterListener) {
        this.listener = listener
    }

    /**
     * Inserts at 0, or at 1 when the current user sits first, keeping the user on top: with [me,
     * A] the new member goes to index 1. filteredList is then reset to the full list, dropping any
     * active search, and the insert index is returned.
     */
    fun addNewMember(member: CompanyMember): Int {
        val myPhoneNumber = if (membersList.isNotEmpty() && membersList.first().id == currentUserId) true else false
        val index = if (myPhoneNumber) 1 else 0
        membersList.add(index, member)
        this.filteredList = membersList
        return index
    }

    /**
     * Replaces the first member with the same id and returns its index in membersList, which is
     * not the shown position while a search is active. When no id matches, nothing changes and 0
     * is returned.
     */
    fun updateMember(member: CompanyMember): Int {
        for ((index, companyMember) in membersList.withIndex()) {
            if (companyMember.id == member.id) {
                membersList[index] = member
                return index
            }
        }
        return 0
    }

    /**
     * The index is read from filteredList before removal and is -1 if the member is absent there;
     * both removals match by equals.
     */
    fun removeMember(member: CompanyMember): Int {
        val index = filteredList.indexOf(member)
        filteredList.remove(member)
        membersList.remove(member)
        return index
    }

    override fun getFilter(): Filter = searchFilter

    /**
     * Built on the first getFilter call and reused after that.
     */
    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filterList = arrayListOf<CompanyMember>()
                // A null constraint becomes the text "null". Each member matches when this
                // lowercased query is a substring of its phone, "first last" name, employee number
                // or joined vehicle list.
                val string = constraint.toString().lowercase(Locale.getDefault())
                for (companyMember in membersList) {
                    val employeeNumberString = companyMember.employeeNumber ?: ""
                    // Builds a comma-led list, e.g. ["AB1", "CD2"] becomes ",AB1,CD2", so a query
                    // holding a comma can match across two plates.
                    val vehiclesString = (companyMember.vehicles ?: emptyArray()).fold("") { total, next -> "$total,$next" }
                    if (
                        companyMember.phoneNumber
                            .lowercase(Locale.getDefault())
                            .contains(
                                string
                            ) || (companyMember.firstName + " " + companyMember.lastName)
                            .lowercase(Locale.getDefault())
                            .contains(
                                string
                            ) || employeeNumberString
                            .lowercase(Locale.getDefault())
                            .contains(
                                string
                            ) || vehiclesString
                            .lowercase(Locale.getDefault())
                            .contains(
                                string
                            )
                    ) {
                        filterList.add(companyMember)
                    }
                }
                results.values = filterList
                return results
            }

            /**
             * A null constraint leaves the list as it is. An empty query restores membersList
             * itself and ignores the results; otherwise the matched members become the new
             * filteredList. The whole list is redrawn because any rows may have changed.
             */
            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                if (sequence == null) return
                if (sequence.isNotEmpty()) {
                    filteredList = (results?.values as ArrayList<*>).filterIsInstance<CompanyMember>() as ArrayList<CompanyMember>
                } else {
                    filteredList = membersList
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class MemberViewHolder(val binding: ViewCompanyMemberListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Header and footer are hidden first because holders are recycled. Row 0 holding the
         * current user shows "my details", and also shows the footer when itemCount > 2: user, one
         * other and the add row give 3, while the user alone gives 2 and no footer.
         */
        fun bindMember(member: CompanyMember) {
            binding.headerText.visibility = View.GONE
            binding.footerText.visibility = View.GONE

            val color = when (bindingAdapterPosition) {
                0 -> {
                    if (member.id == currentUserId) {
                        binding.headerText.visibility = View.VISIBLE
                        binding.headerText.setText(R.string.company_members_list_my_details)
                        if (itemCount > 2) {
                            binding.footerText.visibility = View.VISIBLE
                            binding.footerText.setText(R.string.company_members_list_other_members)
                        }
                        R.color.color_8
                    } else {
                        R.color.color_1
                    }
                }

                else -> {
                    R.color.color_1
                }
            }

            // Tints the icon background with the colour picked above, if that view has a
            // background.
            binding.iconBG.background?.let {
                DrawableCompat.setTint(
                    it, ContextCompat.getColor(
                        binding.iconBG.context,
                        color
                    )
                )
            }
            binding.fullNameValue.text = member.firstName + " " + member.lastName
            binding.phoneValue.text = member.phoneNumber.asPhoneNumber()

            // Setup employee number
            val employeeNumberString = member.employeeNumber?.trim() ?: ""
            // A blank or whitespace-only employee number hides the label entirely.
            if (employeeNumberString.isEmpty()) {
                binding.employeeNumberValue.visibility = View.GONE
            } else {
                binding.employeeNumberValue.visibility = View.VISIBLE
                binding.employeeNumberValue.text =
                    binding.employeeNumberValue.context.getString(R.string.company_members_list_employee_number) + " " + employeeNumberString
            }

            // Setup vehicles
            member.vehicles?.let { vehicles ->
                if (vehicles.isNotEmpty()) {
                    // Vehicle 1
                    val vehicle1 = vehicles.first().asCarNumber()
                    // Up to three plates are shown and later ones are not. Every slot is set on
                    // each bind, with null giving the "+" placeholder, so a recycled row never
                    // keeps an old plate.
                    setVehicleDetails(text = vehicle1, textView = binding.vehicle1)
                    // Vehicle 2
                    if (vehicles.size > 1) {
                        val vehicle2 = vehicles[1].asCarNumber()
                        setVehicleDetails(text = vehicle2, textView = binding.vehicle2)
                        if (vehicles.size > 2) {
                            // Vehicle 3
                            val vehicle3 = vehicles[2].asCarNumber()
                            setVehicleDetails(text = vehicle3, textView = binding.vehicle3)
                        } else {
                            setVehicleDetails(text = null, textView = binding.vehicle3)
                        }
                    } else {
                        setVehicleDetails(text = null, textView = binding.vehicle2)
                        setVehicleDetails(text = null, textView = binding.vehicle3)
                    }
                } else {
                    setVehicleDetails(text = null, textView = binding.vehicle1)
                    setVehicleDetails(text = null, textView = binding.vehicle2)
                    setVehicleDetails(text = null, textView = binding.vehicle3)
                }
            } ?: run {
                setVehicleDetails(text = null, textView = binding.vehicle1)
                setVehicleDetails(text = null, textView = binding.vehicle2)
                setVehicleDetails(text = null, textView = binding.vehicle3)
            }

        }
    }

    inner class AddMemberViewHolder(val binding: ViewCompanyMemberListAddMemberBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null draws a bold "+" in the main text colour as an add placeholder; otherwise the plate is
     * drawn in the regular font in black. Either way a tap reports singleRide as true.
     */
    private fun setVehicleDetails(text: String?, textView: TextView) {
        if (text == null) {
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.open_sans_bold)
            textView.setTextColor(Resourcer.mainTextColor(textView.context))
            textView.text = "+"
        } else {
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.open_sans)
            textView.setTextColor(Color.BLACK)
            textView.text = text
        }
    }

    /**
     * shouldEditCar carries singleRide: true for taps on a vehicle text or car image, false for
     * the edit text.
     */
    interface CompanyMembersListRecyclerAdapterListener {
        fun editMemberSelected(member: CompanyMember, shouldEditCar: Boolean)
        fun addMemberSelected()
    }

}
