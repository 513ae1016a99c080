/*
 * Defines the MVP contract: the view methods the presenter calls to pick a screen or start
 * registration, and a presenter base with one action beyond BasePresenter.
 */
package com.quanerex.app.screen.invitations

import air.com.cellogroup.common.data.entity.Country

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.invitations.model.Invitation

interface InvitationsContract {

    interface View : BaseView {
        fun showInvitationsList()
        fun showInvitationEdit(invitation: Invitation)
        fun showInvitationConfirmation(invitation: Invitation)
        fun showEmptyState(isRegisteredUser: Boolean)
        fun invokeRegistration(phoneNumber: String, country: Country?)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun registrationRequested()
    }
}
