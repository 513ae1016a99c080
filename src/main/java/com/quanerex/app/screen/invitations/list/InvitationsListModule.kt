/*
 * Supplies the list presenter for injection by building a new InvitationsListPresenter around the
 * injected InvitationsManager.
 */
package com.quanerex.app.screen.invitations.list

import com.melveno.shared.invitations.InvitationsManager

import dagger.Module
import dagger.Provides

@Module
class InvitationsListModule {

    @Provides
    fun provideInvitationsListPresenter(
        invitationsManager: InvitationsManager,
    ): InvitationsListContract.Presenter {
        return InvitationsListPresenter(invitationsManager)
    }

}
