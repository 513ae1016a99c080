/*
 * Registers how SmbRegistrationOwnerDetailsFragment gets its dependencies. The module binds a
 * subcomponent factory into the Android injector map under the fragment's class. The subcomponent
 * installs RegistrationModule.SmbRegistrationOwnerDetailsModule, so the presenter that module
 * provides is available when the fragment is injected. The injector that reads this map looks up
 * the fragment's class and asks this factory for a new subcomponent.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent.class)
public abstract class RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease {
    /**
     * Only the annotations matter, so nothing may construct this holder class.
     */
    private RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease() {
    }

    /**
     * The key has to match the fragment class that requests injection, or this entry is never
     * used.
     */
    @Binds
    @ClassKey(SmbRegistrationOwnerDetailsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmbRegistrationOwnerDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            RegistrationModule.SmbRegistrationOwnerDetailsModule.class
    })
    public interface SmbRegistrationOwnerDetailsFragmentSubcomponent extends AndroidInjector<SmbRegistrationOwnerDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmbRegistrationOwnerDetailsFragment> {
        }
    }
}
