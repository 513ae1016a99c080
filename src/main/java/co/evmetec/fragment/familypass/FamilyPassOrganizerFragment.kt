/*
 * Shows the organizer's family pass screen: the organizer's details, a member list and an invite
 * button. onCreate builds the adapter, and its tap handler selects a member through the SDK
 * listener and then opens member settings. onViewCreated binds the layout, attaches the adapter
 * and starts observing. Data arrives in two stages: a fetch result must report success before
 * organizer data is observed. Each organizer update refreshes the texts and list, stores the
 * member count and shows alerts, and the invite button checks that stored count.
 */
package co.evmetec.fragment.familypass

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.adapter.MembersAdapter
import co.evmetec.databinding.FamilyMembersBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.FamilyMembers
import co.evmetec.utils.UiUtils

/**
 * Fragment to show family members for organizer role and allow member management.
 */
class FamilyPassOrganizerFragment : Fragment(R.layout.ipsdk_fragment_family_pass) {

    private lateinit var binding: FamilyMembersBinding
    private lateinit var adapter: MembersAdapter
    /**
     * Stays 0 until the first organizer update, so an invite tap before data arrives is never
     * greater than the adapter's item count and shows the limit dialog.
     */
    private var memberCount: Int = 0

    private val logTag = "FPOrganizer"

    /**
     * Looks up the SDK instance on every access instead of keeping a reference.
     */
    private val dataRepository
        get() = IsraPassSdk.getInstance().dataRepository

    /**
     * Setup adapter so that tapping a member navigates to settings fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance in onCreate, so the same adapter is reattached each
        // time the view is recreated.
        adapter = MembersAdapter().apply {
            setListener { member ->
                DebugLog.debug(logTag, "onItemEdit ${member.name}")
                // A member with a null id selects nothing but still navigates to settings.
                member.id?.let { dataRepository.sdkListener.selectMember(it) }
                // The view is null once it has been destroyed, and then the tap does not navigate.
                view?.let {
                    Navigation.findNavController(it).navigate(
                        FamilyPassFragmentDirections.actionToMemberSettingsFragment()
                    )
                }
            }
        }
    }

    /**
     * Setup RecyclerView and observe data.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FamilyMembersBinding.bind(view)

        binding.familyMembersRecycler.layoutManager = LinearLayoutManager(context)
        binding.familyMembersRecycler.adapter = adapter

        binding.inviteNewMemberAction.setOnClickListener { onInviteClicked(it) }
        observeFamilyData()
    }

    /**
     * Wait for the family data fetch flag, then update UI with the family data.
     */
    private fun observeFamilyData() {
        // Organizer data is observed only after a true emission, and a false emission leaves the
        // screen unchanged.
        dataRepository.sdkListener.fetchSubscriptions().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                // If organizerData is null, nothing on the screen is filled in.
                dataRepository.sdkListener.organizerData?.observe(viewLifecycleOwner) { familyPassData ->
                    // Update organizer and member count text
                    binding.organizerCard.name.text = familyPassData.organizer?.name
                    binding.organizerCard.phoneNumber.text = familyPassData.organizer?.phoneNumber
                    binding.organizerCard.profile.text = familyPassData.organizer?.email

                    binding.familyMembersUpTo.text =
                        getString(R.string.family_members_member_subtitle_android, familyPassData.membersCount.toString())

                    // This only hides the empty state when there is at least one member; nothing
                    // here shows it again.
                    val hasMembers = (familyPassData.familyMembers?.size ?: 0) > 0
                    if (hasMembers) {
                        binding.familyPassEmptyStateGroup.visibility = android.view.View.GONE
                    }

                    adapter.setMembers(familyPassData)
                    memberCount = familyPassData.membersCount
                    showOrganizerAlerts(familyPassData)
                }
            }
        }
    }

    /**
     * Show the first organizer alert, if any.
     */
    private fun showOrganizerAlerts(familyPassData: FamilyMembers) {
        DebugLog.debug(logTag, "showOrganizerAlerts")
        // Only the first alert is shown, and dismissing it runs CancelInviteAction with that alert
        // and this fragment.
        familyPassData.organizerAlerts?.firstOrNull()?.let {
            UiUtils.showCustomDialog(
                requireActivity(),
                title = it.title,
                message = it.message,
                onDismissed = CancelInviteAction(it, this)
            )
        }
    }

    /**
     * Navigate to the invite screen or show a limit warning if the family is full.
     */
    private fun onInviteClicked(view: android.view.View) {
        // For example, with membersCount 5 and 3 items the invite screen opens, and with 5 items
        // the limit dialog appears.
        if (memberCount > adapter.itemCount) {
            DebugLog.debug(logTag, "navigateToInviteNewMemberScreen")
            // Uses the fragment's root view to find the nav controller, not the clicked button
            // passed in.
            this.view?.let {
                Navigation.findNavController(it).navigate(FamilyPassFragmentDirections.actionToInviteFragment())
            }
        } else {
            DebugLog.debug(logTag, "showMessageMemberInviteIsLimited")
            UiUtils.showCustomDialog(
                requireActivity(),
                title = getString(R.string.family_members_limitation_title),
                message = getString(
                    R.string.family_members_limitation_subtitle_android,
                    memberCount.toString()
                ),
                buttonText = getString(R.string.close),
            )
        }
    }
}
