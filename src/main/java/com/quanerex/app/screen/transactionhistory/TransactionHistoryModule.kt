/*
 * Dagger module that generates an Android injector for TransactionHistoryListFragment.
 */
package com.quanerex.app.screen.transactionhistory

import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListFragment
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TransactionHistoryModule {
    /**
     * The generated subcomponent installs TransactionHistoryListModule, so the fragment's
     * dependencies are bound there.
     */
    @ContributesAndroidInjector(modules = [
        TransactionHistoryListModule::class
    ])
    internal abstract fun provideHistoryListFragment(): TransactionHistoryListFragment
}
