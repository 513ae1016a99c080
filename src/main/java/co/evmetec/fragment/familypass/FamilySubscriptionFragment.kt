package co.evmetec.fragment.familypass

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.adapter.FamilyPassMembersAdapter
import co.evmetec.adapter.SubscriptionAdapter
import co.evmetec.databinding.FamilySubscriptionBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.FamilyPassSubscriptionData
import co.evmetec.utils.UiUtils

/**
 * A member's family passes: the invitations to join or decline, each group joined with its
 * balance, use and validity, leaving a group, and a new subscription through the host app.
 */
class FamilySubscriptionFragment : Fragment(R.layout.ipsdk_fragment_family_subscription) {

    private lateinit var binding: FamilySubscriptionBinding
    private val invitesAdapter = FamilyPassMembersAdapter()
    private val adapter = SubscriptionAdapter()
    private var subscriptions: FamilyPassSubscriptionData? = null

    private val logTag = "FPSubscription"

    private val dataRepository
        get() = IsraPassSdk.getInstance().dataRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FamilySubscriptionBinding.bind(view)

        binding.familySubscriptionRecycler.layoutManager = LinearLayoutManager(context)
        binding.familySubscriptionRecycler.adapter = ConcatAdapter(invitesAdapter, adapter)
        adapter.setListener(::onLeaveGroupClicked)
        invitesAdapter.setPrimaryClickListener { answerInvite(it, true) }
        invitesAdapter.setSecondaryClickListener { answerInvite(it, false) }

        binding.newFamilyPassSubscriptionAction.setOnClickListener {
            IsraPassSdk.getInstance().newFamilyPassSubscription(requireActivity())
        }
        observeSubscriptions()
    }

    private fun observeSubscriptions() {
        dataRepository.sdkListener.fetchMemberData().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                dataRepository.sdkListener.memberData?.removeObservers(viewLifecycleOwner)
                dataRepository.sdkListener.memberData?.observe(viewLifecycleOwner) { data ->
                    subscriptions = data
                    invitesAdapter.setSummary(data)
                    adapter.setSubscriptions(data)
                    showMemberAlert(data)
                }
            }
        }
    }

    /** Joins or declines the invitation, then reads the list again. */
    private fun answerInvite(invite: FamilyPassSubscriptionData.PendingInvite, approved: Boolean) {
        val requestId = invite.requestId?.toIntOrNull() ?: return
        DebugLog.debug(logTag, "answerInvite $approved")
        dataRepository.sdkListener.approveMember(requestId, approved).observe(viewLifecycleOwner) {
            observeSubscriptions()
        }
    }

    /** The first alert is shown; closing it consumes it, and the next one follows. */
    private fun showMemberAlert(data: FamilyPassSubscriptionData) {
        val alert = data.alerts?.firstOrNull() ?: return
        UiUtils.showCustomDialog(
            requireActivity(),
            title = alert.title,
            message = alert.message,
            onDismissed = { alert.id?.let { dataRepository.sdkListener.consumeMemberAlert(it) } }
        )
    }

    private fun onLeaveGroupClicked(invite: FamilyPassSubscriptionData.ApprovedInvite) {
        val memberId = invite.memberId ?: return
        UiUtils.showCustomDialog(
            requireActivity(),
            title = getString(R.string.ipsdk_button_leave_group),
            message = invite.memberName,
            buttonText = getString(R.string.ipsdk_button_leave_group),
            onButtonClick = {
                DebugLog.debug(logTag, "leaveGroup")
                dataRepository.sdkListener.deleteMemberById(memberId)
                // The group leaves the list at once; the next fetch reads the server's list.
                subscriptions = subscriptions?.let { current ->
                    current.copy(approveInvites = current.approveInvites?.filter { it != invite })
                        .also { adapter.setSubscriptions(it) }
                }
            },
            negativeText = getString(R.string.close)
        )
    }
}
