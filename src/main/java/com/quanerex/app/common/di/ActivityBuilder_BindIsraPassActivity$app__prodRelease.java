/*
 * Binds RavPassActivity's subcomponent factory into the class-keyed injector map, so injecting a
 * RavPassActivity builds a child graph from RavPassModule.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.ravpass.RavPassActivity;
import com.quanerex.app.screen.ravpass.RavPassModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, and
 * the child inherits the parent's bindings.
 */
@Module(subcomponents = ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent.class)
public abstract class ActivityBuilder_BindIsraPassActivity$app__prodRelease {
    private ActivityBuilder_BindIsraPassActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(RavPassActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavPassActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            RavPassModule.class
    })
    public interface RavPassActivitySubcomponent extends AndroidInjector<RavPassActivity> {
        // The factory takes only the activity; everything else comes from the parent or from
        // RavPassModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RavPassActivity> {}
    }
}
