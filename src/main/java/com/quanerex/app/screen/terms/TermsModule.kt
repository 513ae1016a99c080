/*
 * Dagger wiring for the terms screen. ContributesAndroidInjector generates an injector for
 * TermsConfirmationFragment with TermsConfirmationModule installed. That module builds the
 * fragment's presenter from the TermsManager already in the graph.
 */
package com.quanerex.app.screen.terms

import com.quanerex.app.screen.terms.confirmation.TermsConfirmationContract
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationFragment
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationPresenter
import com.melveno.shared.terms.manager.TermsManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class TermsModule {

    @ContributesAndroidInjector(modules = [TermsConfirmationModule::class])
    internal abstract fun provideTermsConfirmationFragment(): TermsConfirmationFragment

    @Module
    internal class TermsConfirmationModule {

        /**
         * Has no scope annotation, so each fragment injection receives a new presenter.
         */
        @Provides
        fun provideTermsConfirmationPresenter(termsManager: TermsManager): TermsConfirmationContract.Presenter {
            return TermsConfirmationPresenter(termsManager)
        }
    }
}
