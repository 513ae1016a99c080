/*
 * Loads the invitations as soon as a view is attached. A selected invitation goes straight back to
 * the view to show its details, and the presenter keeps no other state.
 */
package com.quanerex.app.screen.invitations.list

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.invitations.model.Invitation

class InvitationsListPresenter(
    private val invitationsManager: InvitationsManager,
) : InvitationsListContract.Presenter() {

    override fun viewCreated(view: InvitationsListContract.View) {
        super.viewCreated(view)
        getInvitations()
    }

    override fun invitationSelected(invitation: Invitation) {
        getView()?.showInvitationDetails(invitation)
    }

    private fun getInvitations() {
        getView()?.showLoading()
        // Loading is shown before the request and hidden on both outcomes, and then either the
        // list or the error is shown. getView() is read again in each callback, so a view that has
        // gone away is skipped.
        invitationsManager.getInvitations(false, object : AsyncOperationListener<List<Invitation>> {
            override fun onSuccess(data: List<Invitation>) {
                getView()?.hideLoading()
                getView()?.showInvitations(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
