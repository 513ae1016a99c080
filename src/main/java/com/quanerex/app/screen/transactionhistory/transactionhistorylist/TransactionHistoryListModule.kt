/*
 * Dagger module that builds the transaction history list presenter, giving it the info manager for
 * history fetches and email export and the profile manager for the email address.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.manager.ProfileManager

import dagger.Module
import dagger.Provides

@Module
class TransactionHistoryListModule {

    @Provides
    fun provideTransactionHistoryListPresenter(
            infoManager: InfoManager, profileManager: ProfileManager
    ): TransactionHistoryListContract.Presenter = TransactionHistoryListPresenter(infoManager, profileManager)
}
