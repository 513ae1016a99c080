/*
 * Builds the invitations presenter from the invitations and account managers; since the method is
 * unscoped, Dagger creates a new presenter for each injection request.
 */
package com.quanerex.app.screen.invitations

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.invitations.InvitationsManager

import dagger.Module
import dagger.Provides

@Module
class InvitationsActivityModule {

    @Provides
    fun provideInvitationsPresenter(
        invitationsManager: InvitationsManager,
        accountManager: AccountManager
    ): InvitationsContract.Presenter {
        return InvitationsPresenter(
            invitationsManager,
            accountManager
        )
    }
}
