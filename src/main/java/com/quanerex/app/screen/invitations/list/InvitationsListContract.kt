/*
 * Sets out the contract between the invitations list screen and its presenter: the view shows a
 * list or opens one invitation's details, and the presenter reacts to a selection.
 */
package com.quanerex.app.screen.invitations.list

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.invitations.model.Invitation

interface InvitationsListContract {

    interface View : BaseView {

        fun showInvitations(invitations: List<Invitation>)

        fun showInvitationDetails(invitation: Invitation)

    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun invitationSelected(invitation: Invitation)

    }

}
