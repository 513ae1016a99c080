/*
 * Connects LocationPermissionActivity to class-keyed injection by adding its subcomponent factory
 * to the parent's multibound map, which limits LocationPermissionModule's bindings to that
 * activity's graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.locationpermission.LocationPermissionActivity;
import com.quanerex.app.screen.locationpermission.LocationPermissionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLocationPermissionActivity$app__prodRelease.LocationPermissionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLocationPermissionActivity$app__prodRelease {
    private ActivityBuilder_BindLocationPermissionActivity$app__prodRelease() {}

    /**
     * If no entry matches the activity's class at injection time, the lookup fails at runtime, so
     * this binding must stay in an installed module.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationPermissionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationPermissionActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            LocationPermissionModule.class
    })
    public interface LocationPermissionActivitySubcomponent extends AndroidInjector<LocationPermissionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationPermissionActivity> {}
    }
}
