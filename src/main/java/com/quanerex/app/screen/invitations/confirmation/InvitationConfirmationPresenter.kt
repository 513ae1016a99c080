/*
 * Drives the invitation confirmation screen. It stores the invitation handed in and picks a car
 * when the view is created. It then lets the user swap that car for one from a fetched list,
 * records the terms checkbox and sends the acceptance. invitationProvided must run before
 * viewCreated, because viewCreated reads the lateinit invitation. Both network calls show loading
 * first and hide it in both the success and error callbacks, reaching the view only through its
 * nullable reference.
 */
package com.quanerex.app.screen.invitations.confirmation

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation

class InvitationConfirmationPresenter(
    private val invitationsManager: InvitationsManager,
    private val carManager: CarManager,
    private val accountProvider: AccountProvider
) : InvitationConfirmationContract.Presenter() {

    /**
     * Null until viewCreated runs. It stays null if the invitation has no car and there is no
     * default car, and confirmation is refused while it is null.
     */
    private var car: Car? = null
    private lateinit var invitation: Invitation
    /**
     * Starts false, so confirming fails until termsOfServiceValueChanged(true) has been called.
     */
    private var termsAgreed = false

    override fun invitationProvided(invitation: Invitation) {
        this.invitation = invitation
    }

    override fun viewCreated(view: InvitationConfirmationContract.View) {
        super.viewCreated(view)

        // Use the invitation's car, or the default car if the invitation has none
        car = invitation.car ?: carManager.getDefaultCar()

        view.showInvitation(
            invitation,
            car,
            !accountProvider.isUserLoggedIn // Show registration only if user is not logged in
        )
    }

    override fun selectCarRequested() {
        view?.showLoading()
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                view?.hideLoading()
                view?.showCarSelection(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun carSelected(car: Car) {
        // Only the local choice changes; nothing is sent to the server until confirmation.
        this.car = car
        view?.refreshCar(car)
    }

    override fun confirmInvitationSelected() {
        // The checks run in this order, so with no car and no agreement only the missing-car
        // message is shown.
        if (car == null) {
            view?.showCarNotSelected()
            return
        }

        if (!termsAgreed) {
            view?.showTermsNotAgreed()
            return
        }

        view?.showLoading()
        // The !! holds because the null check above returned early and nothing in between assigns
        // car.
        invitationsManager.acceptInvitation(
            invitation,
            car!!,
            object : AsyncOperationListener<AcceptInvitationAnswer> {
                override fun onSuccess(data: AcceptInvitationAnswer) {
                    view?.hideLoading()
                    view?.showInvitationAcceptedSuccessfully(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            })
    }

    override fun termsOfServiceValueChanged(agreed: Boolean) {
        CLog.i(TAG, "termsOfServiceValueChanged", "agreed - $agreed")
        termsAgreed = agreed
    }

    override fun registerSelected() {
        view?.invokeRegistration()
    }

    companion object {
        private const val TAG = "InvitationConfirmationPresenter"
    }
}
