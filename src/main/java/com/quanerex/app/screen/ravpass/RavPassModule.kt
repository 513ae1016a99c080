/*
 * Wires the two Rav-Pass fragments into Dagger Android injection. Each @ContributesAndroidInjector
 * method gets its own subcomponent built from the nested module named next to it, and that module
 * supplies the fragment's presenter.
 */
package com.quanerex.app.screen.ravpass

import com.quanerex.app.bl.transportation.manager.TransportationManager
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsContract
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsFragment
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsPresenter
import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeContract
import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeFragment
import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomePresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class RavPassModule {

    @Module
    class RavPasWelcomeModule {
        @Provides
        fun provideRavPassWelcomePresenter(): RavPassWelcomeContract.Presenter {
            return RavPassWelcomePresenter()
        }
    }

    @Module
    class RavPassCredentialsModule {
        @Provides
        fun provideRavPassCredentialsPresenter(transportationManager: TransportationManager):
                RavPassCredentialsContract.Presenter {
            return RavPassCredentialsPresenter(transportationManager)
        }
    }

    @ContributesAndroidInjector(
            modules = [RavPasWelcomeModule::class]
    )
    internal abstract fun provideRavPassWelcomeFragment(): RavPassWelcomeFragment

    @ContributesAndroidInjector(
            modules = [RavPassCredentialsModule::class]
    )
    internal abstract fun provideRavPassCredentialsFragment(): RavPassCredentialsFragment

}
