/*
 * Registers MyCarsActivity for class-keyed injection by declaring its subcomponent to the parent
 * and adding that subcomponent's factory to the multibound injector map.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.mycars.MyCarsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMyCarsActivity$app__prodRelease.MyCarsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMyCarsActivity$app__prodRelease {
    private ActivityBuilder_BindMyCarsActivity$app__prodRelease() {}

    /**
     * The key must match MyCarsActivity.class, since the lookup uses the activity's runtime class
     * to find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCarsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCarsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            MyCarsModule.class
    })
    public interface MyCarsActivitySubcomponent extends AndroidInjector<MyCarsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCarsActivity> {}
    }
}
