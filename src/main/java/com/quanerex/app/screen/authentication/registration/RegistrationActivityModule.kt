/*
 * Dagger module that provides the registration presenter, built from the injected account
 * managers.
 */
package com.quanerex.app.screen.authentication.registration

import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager
import com.melveno.shared.account.manager.AccountManager

import dagger.Module
import dagger.Provides

@Module
class RegistrationActivityModule {

    @Provides
    fun providePresenter(accountManager: AccountManager,
                         incompleteRegistrationManager: IncompleteRegistrationManager): RegistrationContract.Presenter {
        // Has no scope annotation, so each injection gets a new presenter.
        return RegistrationPresenter(accountManager, incompleteRegistrationManager)
    }
}
