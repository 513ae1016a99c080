/*
 * Tells Dagger how to build the login presenter. The abstract LoginContract.Presenter is bound to
 * a LoginPresenter built from injected managers and storage, and only the api of CelloparkCommon
 * is passed on.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.CelloparkCommon
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountmembers.manager.AccountMembersManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    /**
     * No scope annotation is present, so each injection of the presenter gets a new LoginPresenter
     * instance.
     */
    @Provides
    fun provideLoginModulePresenter(
        accountManager: AccountManager,
        storage: Storage,
        common: CelloparkCommon,
        infoManager: InfoManager,
        passItOnManager: PassItOnManager,
        accountMembersManager: AccountMembersManager,
    ): LoginContract.Presenter = LoginPresenter(
        accountManager = accountManager,
        storage = storage,
        api = common.api,
        infoManager = infoManager,
        passItOnManager = passItOnManager,
        accountMembersManager = accountMembersManager,
    )
}
