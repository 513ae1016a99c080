/*
 * Dagger module that builds the location permission presenter, wrapping the injected activity in a
 * PermissionHandlerImpl.
 */
package com.quanerex.app.screen.locationpermission

import air.com.cellogroup.common.permission.PermissionHandlerImpl
import dagger.Module
import dagger.Provides

@Module
class LocationPermissionModule {

    @Provides
    fun provideLocationPermissionPresenter(activity: LocationPermissionActivity): LocationPermissionContract.Presenter {
        return LocationPermissionPresenter(PermissionHandlerImpl(activity))
    }
}
