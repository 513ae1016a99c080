/*
 * Shows the confirmation after an invitation is sent, with the invitee's name coloured inside the
 * message taken from the SDK's invite-result LiveData. Tapping the close layer goes back through
 * the activity. The action bar is hidden while this screen is resumed and shown again on pause.
 */
package co.evmetec.fragment.familypass

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.InviteSentBinding
import co.evmetec.ipsdk.IsraPassSdk

internal class FamilyPassInviteSentFragment : Fragment(R.layout.ipsdk_fragment_family_invite_new_member_done) {

    private lateinit var binding: InviteSentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = InviteSentBinding.bind(view)
        binding.closeLayer.setOnClickListener(::onDoneClicked)

        observeSentData()
    }

    private fun observeSentData() {
        DebugLog.debug(logTag, "subscribeFamilyInviteSendData")
        val repo = IsraPassSdk.getInstance().dataRepository
        repo.sdkListener.inviteResult?.observe(viewLifecycleOwner) {
            DebugLog.debug(logTag, "sentData observed")
            val name = it.name
            // With no name, the message is formatted with an empty string and no colour span is
            // applied.
            if (name == null) {
                binding.inviteSentToText.text = getString(R.string.family_members_sent_invitation_modal_text_android, "")
                return@observe
            }
            val text = getString(R.string.family_members_sent_invitation_modal_text_android, name)
            // The span covers the first occurrence of the name in the formatted text. For example,
            // a 4-character name found at index 10 is coloured from 10 to 14.
            val begin = text.indexOf(name)
            val end = begin + name.length
            val span = SpannableString(text)
            val color = ContextCompat.getColor(requireContext(), R.color.ipsdk_name_in_text)
            span.setSpan(ForegroundColorSpan(color), begin, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.inviteSentToText.text = span
        }
    }

    /**
     * Closing goes through the activity's back handling instead of a navigation action.
     */
    private fun onDoneClicked(view: View?) {
        activity?.onBackPressed()
    }

    /**
     * This pairs with onResume, so the action bar is restored whenever this screen stops being in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private val logTag = "FPInviteSent"
}
