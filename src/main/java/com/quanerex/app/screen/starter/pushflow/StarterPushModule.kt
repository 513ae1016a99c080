/*
 * Provides the Dagger wiring for the three fragments of the push starter flow. For each fragment,
 * a nested module provides its presenter. Each presenter is built from the starter manager, and
 * the welcome screen's presenter also gets the profile, location and app managers. A
 * ContributesAndroidInjector method then generates an injector subcomponent with that module
 * installed, so each presenter binding is available only when injecting its own fragment.
 */
package com.quanerex.app.screen.starter.pushflow

import com.quanerex.app.bl.starter.manager.StarterManager
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingContract
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingPresenter
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingContract
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingFragment
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingPresenter
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeContract
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeFragment
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomePresenter
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class StarterPushModule {

    @Module
    class StarterPushWelcomeModule {

        /**
         * No scope annotation is present, so every injection of a welcome fragment constructs a
         * fresh presenter.
         */
        @Provides
        fun provideStarterPushWelcomePresenter(
            starterManager: StarterManager,
            profileManager: ProfileManager,
            locationManager: LocationManager,
            appManager: AppManager
        ): StarterPushWelcomeContract.Presenter =
            StarterPushWelcomePresenter(starterManager, profileManager, locationManager, appManager)

    }

    /**
     * Lets the welcome fragment be injected with StarterPushWelcomeModule's presenter binding.
     */
    @ContributesAndroidInjector(modules = [StarterPushWelcomeModule::class])
    internal abstract fun provideStarterPushWelcomeFragment(): StarterPushWelcomeFragment


    @Module
    class StarterActiveParkingModule {

        /**
         * Unscoped like the others, so each active-parking fragment gets its own presenter.
         */
        @Provides
        fun provideStarterActiveParkingPresenter(starterManager: StarterManager): StarterActiveParkingContract.Presenter =
            StarterActiveParkingPresenter(starterManager)

    }

    /**
     * Lets the active-parking fragment be injected with StarterActiveParkingModule's binding.
     */
    @ContributesAndroidInjector(modules = [StarterActiveParkingModule::class])
    internal abstract fun provideStarterActiveParkingFragment(): StarterActiveParkingFragment


    @Module
    class StarterCancelParkingModule {

        @Provides
        fun provideStarterCancelParkingPresenter(starterManager: StarterManager): StarterCancelParkingContract.Presenter =
            StarterCancelParkingPresenter(starterManager)

    }

    /**
     * Lets the cancel-parking fragment be injected with StarterCancelParkingModule's binding.
     */
    @ContributesAndroidInjector(modules = [StarterCancelParkingModule::class])
    internal abstract fun provideStarterCancelParkingFragment(): StarterCancelParkingFragment

}
