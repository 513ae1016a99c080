/*
 * Connects CarFinderCreateFragment to a dispatching Android injector. It binds the factory of a
 * subcomponent that installs CarFinderModule.CarFinderCreateModule into the injector map, under
 * the fragment's class. Inside that subcomponent the injected fragment is available, and the
 * create presenter needs it.
 */
package com.quanerex.app.screen.carfinder;

import com.quanerex.app.screen.carfinder.create.CarFinderCreateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease.CarFinderCreateFragmentSubcomponent.class)
public abstract class CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease {
    private CarFinderModule_ProvideCarFinderCreateFragment$app__prodRelease() {
    }

    /**
     * The entry is found only when the class being injected is exactly CarFinderCreateFragment.
     */
    @Binds
    @ClassKey(CarFinderCreateFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarFinderCreateFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            CarFinderModule.CarFinderCreateModule.class
    })
    public interface CarFinderCreateFragmentSubcomponent extends AndroidInjector<CarFinderCreateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CarFinderCreateFragment> {
        }
    }
}
