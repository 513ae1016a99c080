/*
 * Supplies ProfileActivity's injector: a subcomponent over two profile modules is declared to the
 * parent component, and its factory is entered in the injector map keyed by ProfileActivity.class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.profile.ProfileActivity;
import com.quanerex.app.screen.profile.ProfileActivityModule;
import com.quanerex.app.screen.profile.ProfileModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMyProfileActivity$app__prodRelease.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMyProfileActivity$app__prodRelease {
    private ActivityBuilder_BindMyProfileActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

    /**
     * The two modules feed one graph, so a type bound in both would be a duplicate binding.
     */
    @Subcomponent(modules = {
            ProfileModule.class,
            ProfileActivityModule.class
    })
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        // The activity passed to create is bound inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
    }
}
