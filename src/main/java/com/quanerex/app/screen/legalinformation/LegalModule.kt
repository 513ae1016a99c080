/*
 * Dagger module that generates an Android injector for LegalInformationSelectionFragment, so that
 * its @Inject AppManager field can be filled.
 */
package com.quanerex.app.screen.legalinformation

import com.quanerex.app.screen.legalinformation.selection.LegalInformationSelectionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LegalModule {

    @ContributesAndroidInjector
    internal abstract fun bindLegalSelectionFragment(): LegalInformationSelectionFragment

}
