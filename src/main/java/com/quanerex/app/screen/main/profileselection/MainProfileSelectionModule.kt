/*
 * Dagger module that builds a MainProfileSelectionPresenter around the injected AccountManager
 * whenever the presenter contract is requested.
 */
package com.quanerex.app.screen.main.profileselection

import com.melveno.shared.account.manager.AccountManager
import dagger.Module
import dagger.Provides

@Module
class MainProfileSelectionModule {

    @Provides
    fun provideMainProfileSelectionPresenter(accountManager: AccountManager): MainProfileSelectionContract.Presenter {
        return MainProfileSelectionPresenter(accountManager)
    }
}
