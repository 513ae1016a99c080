/*
 * Shows the user's first pending family pass invitation and sends the user's answer back through
 * the SDK listener. When the view is created it binds the layout, wires both buttons, starts
 * observing a local LiveData and asks the listener to fetch member data. Once that fetch reports
 * success, the first pending invite is kept in invite. Its organiser and member names are then
 * posted into the LiveData, which fills the greeting and subtitle texts. The answer is sent using
 * the kept invite's request id.
 */
package co.evmetec.fragment.familypass

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.FamilyInviteBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.Credentials
import co.evmetec.israpasssdk.FamilyPassSubscriptionData

class FamilyPassInvitationFragment: Fragment(R.layout.ipsdk_fragment_family_invitation) {

    private val logTag = "FPInvitationFragment"

    private lateinit var binding: FamilyInviteBinding
    /**
     * Credentials only carries names here: password holds the organiser's name and username holds
     * the invited member's name, as observeProfile reads them.
     */
    private var profileLiveData: MutableLiveData<Credentials>? = null
    private var invite: FamilyPassSubscriptionData.PendingInvite? = null

    private val dataRepository
        get() = IsraPassSdk.getInstance().dataRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FamilyInviteBinding.bind(view)
        // This must be created before observeProfile runs, because observeProfile attaches nothing
        // while the LiveData is null.
        profileLiveData = MutableLiveData()

        // Join accepts the invitation shown and Decline refuses it; both then close the screen.
        binding.declineAction.setOnClickListener(::onDeclineClicked)
        binding.joinAction.setOnClickListener(::onJoinClicked)

        observeProfile()

        // The user's first pending invitation: the organiser's name and the name invited.
        dataRepository.sdkListener.fetchMemberData().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                dataRepository.sdkListener.memberData?.observe(viewLifecycleOwner) { data ->
                    invite = data.pendingInvites?.firstOrNull()?.also {
                        profileLiveData?.postValue(Credentials(it.organizerName, it.memberName))
                    }
                }
            }
        }
    }

    private fun observeProfile() {
        profileLiveData?.observe(viewLifecycleOwner, {
            binding.hiText.text = getString(R.string.family_members_invitation_modal_title_android, it.password)
            binding.invitedText.text = getString(R.string.family_members_invitation_modal_subtitle_android, it.username)
        })
    }

    private fun onDeclineClicked(view: View) {
        DebugLog.debug(logTag, "declinedClicked")
        answerInvite(false)
    }

    private fun onJoinClicked(view: View) {
        DebugLog.debug(logTag, "joinClicked")
        answerInvite(true)
    }

    private fun answerInvite(approved: Boolean) {
        // If no invite has arrived yet, or the request id is not a whole number, nothing is sent,
        // but the screen is still closed.
        invite?.requestId?.toIntOrNull()?.let { dataRepository.sdkListener.approveMember(it, approved) }
        activity?.onBackPressed()
    }
}
