/*
 * Lets a dispatching Android injector supply dependencies to SmbRegistrationDetailsFragment. The
 * module declares a subcomponent that installs RegistrationModule.SmbRegistrationModule, and it
 * adds that subcomponent's factory to a map keyed by the fragment class. When the fragment asks to
 * be injected, its class selects this factory, and the factory builds a subcomponent that fills in
 * the fragment.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent.class)
public abstract class RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease {
    /**
     * The class only carries annotations for Dagger to read, so it is abstract with a private
     * constructor and never instantiated.
     */
    private RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease() {
    }

    /**
     * The class key has to name the exact fragment class being injected, because lookup in the map
     * uses that key.
     */
    @Binds
    @ClassKey(SmbRegistrationDetailsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmbRegistrationDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            RegistrationModule.SmbRegistrationModule.class
    })
    public interface SmbRegistrationDetailsFragmentSubcomponent extends AndroidInjector<SmbRegistrationDetailsFragment> {
        // The factory takes the fragment instance and returns the subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmbRegistrationDetailsFragment> {
        }
    }
}
