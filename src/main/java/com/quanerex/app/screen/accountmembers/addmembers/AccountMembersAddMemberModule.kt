/*
 * Tells Dagger how to build the screen's presenter: each request wraps the injected
 * AccountMembersManager in a new AccountMembersAddMemberPresenter.
 */
package com.quanerex.app.screen.accountmembers.addmembers

import com.melveno.shared.accountmembers.manager.AccountMembersManager

import dagger.Module
import dagger.Provides

@Module
class AccountMembersAddMemberModule {

    @Provides
    fun provideAccountMembersAddMemberPresenter(
        accountMembersManager: AccountMembersManager
    ): AccountMembersAddMemberContract.Presenter = AccountMembersAddMemberPresenter(accountMembersManager)
}
