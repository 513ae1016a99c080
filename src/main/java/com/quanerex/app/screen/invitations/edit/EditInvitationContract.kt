/*
 * Declares the view and presenter pair for changing the car on an existing invitation. The
 * presenter needs the invitation before viewCreated. The view receives the car list to choose from
 * and, after an edit, the server's answer together with the user's login state.
 */
package com.quanerex.app.screen.invitations.edit

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation

interface EditInvitationContract {

    interface View : BaseView {
        fun showInvitation(invitation: Invitation, showRegistration: Boolean)
        fun showCarSelection(cars: MutableList<Car>)
        fun showEditInvitationSuccess(
            answer: AcceptInvitationAnswer,
            isRegisteredUser: Boolean
        )
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun invitationProvided(invitation: Invitation)
        abstract fun editCarRequested()
        abstract fun carSelected(car: Car)
    }
}
