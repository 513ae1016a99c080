/*
 * Connects CarFinderWatchFragment to a dispatching Android injector. It binds the factory of a
 * subcomponent that installs CarFinderModule.CarFinderWatchModule into the injector map under the
 * fragment's class. Injecting a watch fragment looks up that class and builds a new subcomponent
 * from this factory.
 */
package com.quanerex.app.screen.carfinder;

import com.quanerex.app.screen.carfinder.watch.CarFinderWatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease.CarFinderWatchFragmentSubcomponent.class)
public abstract class CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease {
    private CarFinderModule_ProvideCarFinderWatchFragment$app__prodRelease() {
    }

    /**
     * The key has to match the watch fragment's exact class, or the injector finds no factory for
     * it.
     */
    @Binds
    @ClassKey(CarFinderWatchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarFinderWatchFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            CarFinderModule.CarFinderWatchModule.class
    })
    public interface CarFinderWatchFragmentSubcomponent extends AndroidInjector<CarFinderWatchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CarFinderWatchFragment> {
        }
    }
}
