/*
 * Hosts the invitations list as an MVP view. Once its view exists it hands itself to the injected
 * presenter, which loads the data and calls back showInvitations or showInvitationDetails. Row
 * taps go from the adapter to the presenter. The presenter's request for details is then passed to
 * the hosting context through Listener.
 */
package com.quanerex.app.screen.invitations.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentInvitationsListBinding
import com.melveno.shared.invitations.model.Invitation

import javax.inject.Inject

class InvitationsListFragment : BaseMvpFragment(), InvitationsListContract.View {

    @Inject
    lateinit var presenter: InvitationsListContract.Presenter

    interface Listener {
        fun invokeInvitationDetails(invitation: Invitation)
    }

    private fun getListener(): Listener? {
        return context as? Listener
    }

    private lateinit var binding: FragmentInvitationsListBinding

    companion object {
        fun newInstance(): InvitationsListFragment {
            return InvitationsListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInvitationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after binding is set in onCreateView, because the presenter's callbacks
        // write into binding.
        presenter.viewCreated(this)
    }

    override fun showInvitations(invitations: List<Invitation>) {
        // Each call builds a new layout manager and adapter, which replace whatever list was shown
        // before.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recycler.layoutManager = layoutManager
        val adapter = InvitationsListRecyclerAdapter(invitations, object : InvitationsListRecyclerAdapter.Listener {
            override fun invitationPressed(invitation: Invitation) {
                presenter.invitationSelected(invitation)
            }
        })
        binding.recycler.adapter = adapter
    }

    override fun showInvitationDetails(invitation: Invitation) {
        // The request is dropped when the host context does not implement Listener.
        getListener()?.invokeInvitationDetails(invitation)
    }
}
