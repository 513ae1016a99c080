/*
 * Dagger module that builds a new InvitationConfirmationPresenter from the invitations, car and
 * account services. It does so whenever the contract's Presenter type is injected, because the
 * provider is unscoped.
 */
package com.quanerex.app.screen.invitations.confirmation

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.InvitationsManager
import dagger.Module
import dagger.Provides

@Module
class InvitationConfirmationModule {

    @Provides
    fun provideInvitationConfirmationPresenter(
            invitationsManager: InvitationsManager,
            carManager: CarManager,
            accountProvider: AccountProvider
    ): InvitationConfirmationContract.Presenter {
        return InvitationConfirmationPresenter(invitationsManager, carManager, accountProvider)
    }
}
