/*
 * Registers Dagger Android injectors for the four Rav Kav fragments that RavKavActivity switches
 * between. Only the transactions fragment's injector gets an extra module, and that module binds
 * its presenter contract to a RavKavTransactionsPresenter built from the TransportationManager in
 * the graph.
 */
package com.quanerex.app.screen.ravkav

import com.quanerex.app.bl.transportation.manager.TransportationManager
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsContract
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsFragment
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module contributing injectors for the Rav Kav fragments.
 */
@Module
abstract class RavKavModule {

    @ContributesAndroidInjector
    internal abstract fun provideRavKavWelcomeFragment(): RavKavWelcomeFragment

    @ContributesAndroidInjector
    internal abstract fun provideRavKavPrePaidFragment(): RavKavPrePaidFragment

    @ContributesAndroidInjector
    internal abstract fun provideRavKavSelectionFragment(): RavKavSelectionFragment

    /**
     * The modules argument installs RavKavTransactionsModule only in this fragment's subcomponent,
     * so the presenter binding is visible there and not to the other three fragments.
     */
    @ContributesAndroidInjector(modules = [RavKavTransactionsModule::class])
    internal abstract fun provideRavKavTransactionsFragment(): RavKavTransactionsFragment

    @Module
    class RavKavTransactionsModule {

        @Provides
        fun provideRavKavTransactionsPresenter(manager: TransportationManager): RavKavTransactionsContract.Presenter {
            return RavKavTransactionsPresenter(manager)
        }
    }

}
