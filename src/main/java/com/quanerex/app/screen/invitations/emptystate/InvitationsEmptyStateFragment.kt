/*
 * Shows the empty invitations screen in one of two forms, chosen by a boolean kept in the fragment
 * arguments. Logged-in users see the layout's message with the button hidden. Guests get a guest
 * message and a register button. Create it through newInstance so the flag is in the arguments; a
 * button click is passed to the hosting context if that context implements Listener.
 */
package com.quanerex.app.screen.invitations.emptystate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentInvitationsEmptyStateBinding

class InvitationsEmptyStateFragment : BaseFragment() {

    companion object {
        private const val IS_LOGGED_IN_USER = "is_logged_in_user"

        fun newInstance(isLoggedInUser: Boolean): InvitationsEmptyStateFragment {
            val fragment = InvitationsEmptyStateFragment()
            val args = Bundle()
            args.putBoolean(IS_LOGGED_IN_USER, isLoggedInUser)
            fragment.arguments = args
            return fragment
        }

        fun isLoggedInUser(fragment: InvitationsEmptyStateFragment): Boolean {
            // Missing arguments or a missing key both read as false, so a fragment built without
            // newInstance shows the guest form.
            return fragment.arguments?.getBoolean(IS_LOGGED_IN_USER) ?: false
        }

    }

    private lateinit var binding: FragmentInvitationsEmptyStateBinding

    interface Listener {
        fun registrationRequested()
    }

    /**
     * The host is looked up again on each click and never cached, so this returns null while the
     * fragment is detached or when the host does not implement Listener, and the click is then
     * ignored.
     */
    private fun getListener(): Listener? {
        return context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvitationsEmptyStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(isLoggedInUser(this))
    }

    private fun initUI(isLoggedInUser: Boolean) {
        // The logged-in branch leaves the layout's default message text unchanged.
        if (isLoggedInUser) {
            binding.emptyState.emptyStateButton.visibility = View.GONE
        } else {
            binding.emptyState.emptyStateMessage.text =
                getString(R.string.invitations_empty_message_guest_user)

            binding.emptyState.emptyStateButton.visibility = View.VISIBLE
            binding.emptyState.emptyStateButton.text = getString(R.string.invitations_register)
            binding.emptyState.emptyStateButton.setOnClickListener {
                getListener()?.registrationRequested()
            }
        }
    }
}
