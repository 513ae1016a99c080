/*
 * Sets up MainActivity's injector: the subcomponent merges three modules into one graph, and its
 * factory is entered in the injector map under MainActivity.class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.main.MainActivityModule;
import com.quanerex.app.screen.main.MainModule;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMainActivity$app__prodRelease.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity$app__prodRelease {
    private ActivityBuilder_BindMainActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Bindings from all three modules share one graph, so each binding key must be provided by
     * just one of them or the build fails.
     */
    @Subcomponent(modules = {
            MainModule.class,
            ParkingTariffsModule.class,
            MainActivityModule.class
    })
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
