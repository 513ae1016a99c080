/*
 * Defines the two sides of the invitation confirmation screen. The view receives display commands
 * such as invitation details, the car picker, validation feedback and success. The presenter
 * receives the invitation and the user's actions. BasePresenter<View> ties each presenter to this
 * view type.
 */
package com.quanerex.app.screen.invitations.confirmation

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation

interface InvitationConfirmationContract {

    interface View: BaseView {

        fun showCarSelection(cars: List<Car>)

        fun showTermsNotAgreed()

        fun showCarNotSelected()

        fun showInvitation(invitation: Invitation, defaultCar: Car?, showRegistration: Boolean)

        fun showInvitationAcceptedSuccessfully(answer: AcceptInvitationAnswer)

        fun refreshCar(car: Car)

        fun invokeRegistration()
    }

    abstract class Presenter: BasePresenter<View>() {

        /**
         * The fragment calls this before viewCreated, so the invitation is already known when the
         * view attaches.
         */
        abstract fun invitationProvided(invitation: Invitation)

        abstract fun selectCarRequested()

        abstract fun carSelected(car: Car)

        abstract fun termsOfServiceValueChanged(agreed: Boolean)

        abstract fun confirmInvitationSelected()

        abstract fun registerSelected()
    }
}
