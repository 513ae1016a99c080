/*
 * Tells Dagger how to build the edit-invitation presenter, passing it the invitation, car and
 * account services from the graph. The provider has no scope, so each injection gets a new
 * presenter.
 */
package com.quanerex.app.screen.invitations.edit

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.InvitationsManager
import dagger.Module
import dagger.Provides

@Module
class EditInvitationModule {

    @Provides
    fun provideEditInvitationPresenter(
        invitationsManager: InvitationsManager,
        carManager: CarManager,
        accountProvider: AccountProvider
    ): EditInvitationContract.Presenter {
        return EditInvitationPresenter(
            invitationsManager,
            carManager,
            accountProvider
        )
    }
}
