/*
 * Loads the user's invitations as soon as the view is created and picks the activity's first
 * screen from how many there are and their statuses. It also fetches the guest user when
 * registration is requested and hands its phone and country to the view. Each view call is
 * null-safe, so a result that arrives while view is null is dropped.
 */
package com.quanerex.app.screen.invitations

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.guest.GuestUser
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.invitations.model.Invitation
import com.melveno.shared.invitations.model.InvitationStatus

class InvitationsPresenter(
    private val invitationsManager: InvitationsManager,
    private val accountManager: AccountManager
) : InvitationsContract.Presenter() {

    override fun viewCreated(view: InvitationsContract.View) {
        super.viewCreated(view)
        getInvitations()
    }

    override fun registrationRequested() {
        view?.showLoading()
        accountManager.getGuestUser(object : AsyncOperationListener<GuestUser?> {
            override fun onSuccess(data: GuestUser?) {
                view?.hideLoading()
                // With no guest user or no phone, loading is hidden and nothing else happens.
                data?.phone?.apply {
                    view?.invokeRegistration(this, data.country)
                }

            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }

        })
    }

    private fun getInvitations() {
        view?.showLoading()
        invitationsManager.getInvitations(true, object : AsyncOperationListener<List<Invitation>> {
            override fun onSuccess(data: List<Invitation>) {

                view?.hideLoading()

                // With no invitations the empty state is shown. With one, PENDING shows the
                // confirmation, ACCEPTED shows the edit screen, and any other status shows the
                // empty state. With several, the list is shown if at least one is not INVALID:
                // [INVALID, INVALID] shows the empty state, while [INVALID, PENDING] shows the
                // list.
                if (data.isEmpty()) {
                    view?.showEmptyState(accountManager.isUserLoggedIn())
                } else if (data.size == 1) {
                    val invitation = data.first()
                    when (invitation.status) {
                        InvitationStatus.PENDING -> {
                            view?.showInvitationConfirmation(invitation)
                        }
                        InvitationStatus.ACCEPTED -> {
                            view?.showInvitationEdit(invitation)
                        }
                        else -> view?.showEmptyState(accountManager.isUserLoggedIn())
                    }
                } else {
                    if (data.any { it.status != InvitationStatus.INVALID }) {
                        view?.showInvitationsList()
                    } else {
                        view?.showEmptyState(accountManager.isUserLoggedIn())
                    }
                }
            }

            // A load failure shows the empty state rather than an error message.
            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showEmptyState(accountManager.isUserLoggedIn())
            }

        })
    }

}
