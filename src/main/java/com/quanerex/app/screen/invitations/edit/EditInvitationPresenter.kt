/*
 * Holds the invitation for the edit screen and drives the view: it renders the invitation, loads
 * cars on request and sends the chosen car to the invitations manager. invitationProvided must run
 * before viewCreated, editCarRequested or carSelected, because each of them reads the lateinit
 * invitation. Both asynchronous calls show loading first and hide it in both the success and the
 * error callback. The callbacks reach the view through safe calls, so they do nothing when no view
 * is attached. Whether registration is offered depends on the login state at the moment of each
 * render.
 */
package com.quanerex.app.screen.invitations.edit

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation

class EditInvitationPresenter(
    private val invitationsManager: InvitationsManager,
    private val carManager: CarManager,
    private val accountProvider: AccountProvider
) : EditInvitationContract.Presenter() {

    /**
     * Reading this before invitationProvided throws UninitializedPropertyAccessException.
     */
    private lateinit var invitation: Invitation

    override fun invitationProvided(invitation: Invitation) {
        this.invitation = invitation
    }

    override fun viewCreated(view: EditInvitationContract.View) {
        super.viewCreated(view)

        view.showInvitation(
            invitation,
            !accountProvider.isUserLoggedIn // Show registration only if user is not logged in
        )
    }

    override fun editCarRequested() {
        // For an invitation that is not editable, the request is ignored without showing any
        // loading or message.
        if (invitation.editable) {
            view?.showLoading()
            carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
                override fun onSuccess(data: List<Car>) {
                    view?.hideLoading()
                    view?.showCarSelection(data.toMutableList())
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            })
        }
    }

    override fun carSelected(car: Car) {
        view?.showLoading()
        // The stored invitation is not replaced on success. The view redraws from the invitation
        // in the answer instead.
        invitationsManager.editInvitationCar(
            invitation,
            car,
            object : AsyncOperationListener<AcceptInvitationAnswer> {
                override fun onSuccess(data: AcceptInvitationAnswer) {
                    view?.hideLoading()
                    // The raw logged-in state is passed here, and the view inverts it to decide
                    // whether registration is shown.
                    view?.showEditInvitationSuccess(data, accountProvider.isUserLoggedIn)
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            })
    }
}
