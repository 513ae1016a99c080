/*
 * Shows a family pass invitation. Its greeting and subtitle are filled from a Credentials value
 * that is posted to LiveData after the view is created. The observer is bound to the view
 * lifecycle. The decline and join buttons both just log and trigger the activity's back press.
 */
package co.evmetec.fragment.familypass

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.FamilyInviteBinding
import co.evmetec.israpasssdk.Credentials

class FamilyPassInvitationFragment: Fragment(R.layout.ipsdk_fragment_family_invitation) {

    private val logTag = "FPInvitationFragment"

    private lateinit var binding: FamilyInviteBinding
    private var profileLiveData: MutableLiveData<Credentials>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FamilyInviteBinding.bind(view)
        // The LiveData is created anew for each view, before observing starts, so the
        // observeProfile call has a non-null target.
        profileLiveData = MutableLiveData()

        binding.declineAction.setOnClickListener(::onDeclineClicked)
        binding.joinAction.setOnClickListener(::onJoinClicked)

        observeProfile()

        val profile = Credentials("Jane Doe", "John Doe")
        // postValue is asynchronous. The registered observer receives the value once the view
        // lifecycle is active.
        profileLiveData?.postValue(profile)
    }

    private fun observeProfile() {
        profileLiveData?.observe(viewLifecycleOwner, {
            binding.hiText.text = getString(R.string.family_members_invitation_modal_title_android, it.password)
            binding.invitedText.text = getString(R.string.family_members_invitation_modal_subtitle_android, it.username)
        })
    }

    private fun onDeclineClicked(view: View) {
        DebugLog.debug(logTag, "declinedClicked")
        activity?.onBackPressed()
    }

    private fun onJoinClicked(view: View) {
        DebugLog.debug(logTag, "joinClicked")
        activity?.onBackPressed()
    }
}
