/*
 * Dagger module that builds the screen presenter from four managers and returns it as the
 * contract's abstract Presenter, so injection sites depend only on the contract.
 */
package com.quanerex.app.screen.passiton

import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager
import dagger.Module
import dagger.Provides

@Module
class PassItOnModule {

    /**
     * No scope annotation here, so each request builds a new presenter whose cached data starts
     * null.
     */
    @Provides
    fun providePassItOnPresenter(manager: PassItOnManager,
                                 appManager: AppManager,
                                 profileManager: ProfileManager,
                                 accountManager: AccountManager): PassItOnContract.Presenter {
           return PassItOnPresenter(manager, appManager, profileManager, accountManager)
    }
}
