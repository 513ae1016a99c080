/*
 * Dagger module for the main screen that declares, through dagger.android, which fragments can
 * receive injection. Dagger generates a subcomponent for the fragment type returned by each method
 * annotated with @ContributesAndroidInjector, installs the listed module in it and binds its
 * injector factory under that fragment class. A fragment requesting injection then gets the
 * bindings of its own module plus those of the component that includes this module.
 */
package com.quanerex.app.screen.main

import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsFragment
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsModule
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsFragment
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsModule
import com.quanerex.app.screen.main.cars.MainCarsFragment
import com.quanerex.app.screen.main.cars.MainCarsModule
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment
import com.quanerex.app.screen.main.destinations.MainDestinationsModule
import com.quanerex.app.screen.main.map.MainMapFragment
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment
import com.quanerex.app.screen.main.sidemenu.SideMenuModule
import com.quanerex.app.screen.main.smartpark.MainSmartParkFragment
import com.quanerex.app.screen.main.smartpark.MainSmartParkModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class MainModule {
    internal abstract fun provideMainMapFragment(): MainMapFragment

    /**
     * The generated factory builds a fresh subcomponent each time a fragment instance is injected,
     * so bindings from MainParkingSummaryModule are resolved per fragment instance.
     */
    @ContributesAndroidInjector(modules = [MainParkingSummaryModule::class])
    internal abstract fun provideMainParkingSummaryFragment(): MainParkingSummaryFragment

    @ContributesAndroidInjector(modules = [MainProfileSelectionModule::class])
    internal abstract fun provideMainProfileSelectionFragment(): MainProfileSelectionFragment

    /**
     * The on-street sessions fragment gets the bindings of ActiveOnStreetParkingSessionsModule.
     */
    @ContributesAndroidInjector(modules = [ActiveOnStreetParkingSessionsModule::class])
    internal abstract fun provideActiveParkingSessionsFragment(): ActiveOnStreetParkingSessionsFragment

    @ContributesAndroidInjector(modules = [ActiveOffStreetParkingSessionsModule::class])
    internal abstract fun provideActiveOffStreetParkingSessionsFragment(): ActiveOffStreetParkingSessionsFragment

    @ContributesAndroidInjector(modules = [MainDestinationsModule::class])
    internal abstract fun provideMainDestinationsFragment(): MainDestinationsFragment

    @ContributesAndroidInjector(modules = [SideMenuModule::class])
    internal abstract fun provideSideMenuFragment(): SideMenuFragment

    @ContributesAndroidInjector(modules = [MainCarsModule::class])
    internal abstract fun provideMainCarsFragment(): MainCarsFragment

    @ContributesAndroidInjector(modules = [MainSmartParkModule::class])
    internal abstract fun provideMainSmartParkFragment(): MainSmartParkFragment
}
