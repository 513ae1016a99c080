/*
 * Gives the profile activity a new ProfilePresenter, built from AccountManager, for each
 * injection.
 */
package com.quanerex.app.screen.profile

import com.melveno.shared.account.manager.AccountManager

import dagger.Module
import dagger.Provides

@Module
class ProfileActivityModule {
    @Provides
    fun providePresenter(accountManager: AccountManager): ProfileContract.Presenter {
        return ProfilePresenter(accountManager)
    }
}
