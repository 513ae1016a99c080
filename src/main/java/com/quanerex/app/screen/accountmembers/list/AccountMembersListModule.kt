/*
 * Dagger module that supplies the list presenter as an AccountMembersListPresenter built from the
 * injected AccountMembersManager, unscoped, so each injection gets a new instance.
 */
package com.quanerex.app.screen.accountmembers.list

import com.melveno.shared.accountmembers.manager.AccountMembersManager
import dagger.Module
import dagger.Provides

@Module
class AccountMembersListModule {

	@Provides
	fun provideAccountMembersPresenter(
		accountMembersManager: AccountMembersManager,
	): AccountMembersListContract.Presenter {
		return AccountMembersListPresenter(
			accountMembersManager,
		)
	}
}
