/*
 * Dagger module that builds the destinations presenter from the injected LocationManager; the
 * method is unscoped, so each injection gets a new presenter.
 */
package com.quanerex.app.screen.main.destinations

import com.melveno.shared.location.manager.LocationManager

import dagger.Module
import dagger.Provides

@Module
class MainDestinationsModule {
    @Provides
    fun provideMainDestinationsPresenter(locationManager: LocationManager): MainDestinationsContract.Presenter = MainDestinationsPresenter(locationManager)
}
